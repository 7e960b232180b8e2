package com.melsania.pharmacy.mvp

import android.view.View
import app.prefs.SessionManagerImpl
import backend.BackendServer
import com.google.gson.JsonParser
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.signIn
import com.melsania.pharmacy.activity.PaymentActivity
import network.ApiBaseUrls
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J7.3 review the order and pay: the wallet pays its share, and the payment page places the order for the rest. */
@RunWith(RobolectricTestRunner::class)
class OrderPaymentTest {

    @Test
    fun payingHomeDeliveryPlacesTheOrderForWhatTheWalletLeaves() {
        val app = RuntimeEnvironment.getApplication()
        val token = signIn(BackendServer.local(), "9876500073")
        SessionManagerImpl.getInstance(app).setAuthToken(token)
        val review = Robolectric.buildActivity(ReviewMedicineActivity::class.java, ReviewMedicineActivity.createIntent(app, 42)).setup().get()
        awaitMain { review.binding.buttonPayment.payButton.visibility == View.VISIBLE }
        assertEquals("₹ 130", review.binding.buttonPayment.amountTextView.text.toString())

        review.binding.addressLayout.performClick()
        review.binding.buttonPayment.payButton.performClick()
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = shadowOf(payment.binding.webView).lastLoadedUrl.removePrefix(ApiBaseUrls.getBaseUrl(app))
        assertEquals("cart/submit?cartId=42&deliveryType=home-delivery&amount=130.0", page)
        assertEquals(200, get(page, token).use { it.code })

        val orders = post("myOrders", """{"status":"payment-pending","limit":10,"offset":0}""", token).use { JsonParser.parseString(it.body!!.string()) }
        val order = orders.asJsonObject["orders"].asJsonArray.single().asJsonObject
        assertEquals(42, order["cartId"].asInt)
        assertEquals(130.0, order["amount"].asDouble, 0.0)
        assertEquals(100.0, order["walletAmount"].asDouble, 0.0)
    }
}
