package com.melsania.helper.utils

import android.content.Context
import android.location.Geocoder
import android.util.Log
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.RegisterListener
import com.zoho.livechat.android.r_2
import com.zoho.salesiqembed.ZohoSalesIQ
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Locale

class ZohoUtil {
 companion object {
  fun setLocationData(context: Context, latitude : Double, longitude : Double) {
    // Each call starts a new scope that nothing cancels, so the lookup runs even after the caller
    // is gone.
    CoroutineScope(Dispatchers.IO).launch {
      val geocoder = Geocoder(context, Locale.ENGLISH)
      // Geocoder blocks on network I/O. An IOException is treated as no result, and then no
      // location is sent.
      val addresses = try {
        geocoder.getFromLocation(latitude, longitude, 1)
      } catch (ioException: IOException) {
        ioException.printStackTrace()
        null
      }

      // Only the first match is used; any of its fields may be null.
      if (!addresses.isNullOrEmpty()) {
        val address = addresses[0]
        val city = address.locality
        val state = address.adminArea
        val zipcode = address.postalCode
        val country = address.countryName
        val countryCode = address.countryCode

        ZohoSalesIQ.Visitor.d(
          r_2(
            countryCode,
            latitude,
            longitude,
            country,
            city,
            state,
            zipcode
          )
        )
      }
    }
  }

  /**
   * userId is always registered, while name and email are applied only when non-null.
   */
  fun setUserData(
    userId: String,
    name: String?,
    email: String?,
    phone: String?,
    additionalInfo: Map<String, String>,
  ) {
    Log.d(
      "ZohoUtil",
      "userId: $userId, name:$name, email: $email, phone:$phone, additionalInfo: $additionalInfo"
    )

    // Set user name if name is not null
    name?.let {
      ZohoSalesIQ.Visitor.e(it)
    }

    // Set user email if email is not null
    email?.let {
      ZohoSalesIQ.Visitor.c(it)
    }

    // Set user phone number
    ZohoSalesIQ.Visitor.b(phone)

    // Register visitor with Zoho LiveChat using the userId
    ZohoLiveChat.registerVisitor(userId, object : RegisterListener {
      // Only the status code is logged; the message is dropped.
      override fun onFailure(statusCode: Int, message: String) {
        // Log failure response if registration fails
        Log.d("ZohoUtil", "onFailure: $statusCode")
      }

      override fun onSuccess() {
        // Log success when visitor is registered successfully
        Log.d("ZohoUtil", "onSuccess")
      }
    })

    // Add every additional info pair to the visitor
    additionalInfo.forEach { infoKey, infoValue ->
      ZohoSalesIQ.Visitor.a(infoKey, infoValue)
    }
  }
}
}
