package com.melsania.helper.utils

import android.content.Context

class LocationHelper(private val context: Context) {
  lateinit var gpsTracker: LocationTracker

  fun fetchLocation(): Pair<Double, Double> {
    gpsTracker = LocationTracker(context)
    // (0.0, 0.0) is returned both when there's no fix and when location is unavailable; in the
    // second case the settings alert is shown first.
    if (gpsTracker.canGetLocation) {
      val location = gpsTracker.getLocation()
      if (location != null) {
        return Pair(location.latitude, location.longitude)
      }
      return Pair(0.0, 0.0)
    } else gpsTracker.showSettingsAlert()
    return Pair(0.0, 0.0)
  }
}
