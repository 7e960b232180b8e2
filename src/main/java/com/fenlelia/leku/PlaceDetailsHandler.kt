package com.fenlelia.leku

import android.util.Log
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.melsania.helper.model.PlaceSearchResponse

/** Processes the place details response from Google Maps API */
internal class PlaceDetailsHandler(
  private val response: PlaceSearchResponse?,
  private val activity: LocationPickerActivity
) {

  /**
   * Every branch dismisses the progress dialog, whether the response is null, carries an error, or
   * succeeds.
   */
  fun execute() {
    if (response != null) {
      // Coordinates and postal code are read only when there is no error_message. An error
      // response shows that message instead.
      if (response.error_message == null) {
        Log.d(
          activity.TAG, "lat: ${response.result.geometry.location.lat} " +
              "long: ${response.result.geometry.location.lng}"
        )
        // A null component list or null types skip the scan. If several components are
        // postal_code, the last one wins.
        response.result.address_components?.forEach { addressComponent ->
          if (addressComponent.types != null && addressComponent.types.contains("postal_code")) {
            activity.pinCodeFromPlaceDetailApi = addressComponent.long_name
            Log.d(activity.TAG, "postalCode from api: ${addressComponent.long_name}")
          }
        }

        activity.setNewPosition(
          LatLng(
            response.result.geometry.location.lat,
            response.result.geometry.location.lng
          )
        )
      } else {
        Toast.makeText(activity, response.error_message, Toast.LENGTH_SHORT).show()
      }
      activity.progressDialog.dismiss()
    } else {
      activity.progressDialog.dismiss()
      Toast.makeText(activity, "Unable to find the location details", Toast.LENGTH_SHORT).show()
    }
  }
}
