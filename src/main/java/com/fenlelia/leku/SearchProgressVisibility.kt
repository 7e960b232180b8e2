package com.fenlelia.leku

import android.view.View

internal class SearchProgressVisibility(private val activity: LocationPickerActivity) {
  fun execute() {
    // This touches a view, so callers switch to the main thread first.
    activity.placeSearchProgressBar.visibility = View.VISIBLE
  }
}
