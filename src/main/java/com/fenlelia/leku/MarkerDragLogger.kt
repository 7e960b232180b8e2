package com.fenlelia.leku

import android.util.Log
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Only logs each drag phase under a fixed tag. The marker itself is left unchanged.
 */
internal class MarkerDragLogger : GoogleMap.OnMarkerDragListener {

  override fun onMarkerDrag(marker: Marker) {
    Log.d("mytag", "onMarkerDrag: $marker")
  }

  override fun onMarkerDragEnd(marker: Marker) {
    Log.d("mytag", "onMarkerDragEnd: $marker")
  }

  override fun onMarkerDragStart(marker: Marker) {
    Log.d("mytag", "onMarkerDragStart: $marker")
  }
}
