package com.melsania.helper.utils

import android.content.Context

// Height of the display in pixels, taken from the context's display metrics.
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels
