package com.ixbelio.android.activity

import android.graphics.Point
import android.view.View

/**
 * Screen coordinates of the view's top-left corner, in pixels, as a Point.
 */
fun View.locationOnScreen(): Point {
    val location = IntArray(2)
    this.getLocationOnScreen(location)

    return Point(location[0], location[1])
}
