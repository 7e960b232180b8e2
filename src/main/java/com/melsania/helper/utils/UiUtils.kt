package com.melsania.helper.utils

import android.content.Context

// Height of the display in pixels, taken from the context's display metrics.
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

// Keeps the application context for UI helpers; screens call init before using them.
object UiUtils {
    lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
    }
}
