package com.ixbelio.android.presenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Lays a list (or any view) out at phone width, so its rows are bound, and returns the texts it shows. */
fun shownTexts(view: View, height: Int = 8000): List<String> {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
    view.layout(0, 0, 1080, height)
    return texts(view)
}

fun texts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())
