package com.example.labs_packages.mvp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils

/** [view]'s background as drawn at [width] x [height] (its own size by default). */
fun backgroundShot(view: View, width: Int = view.width, height: Int = view.height): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { shot ->
        view.background.constantState!!.newDrawable().apply { setBounds(0, 0, width, height) }.draw(Canvas(shot))
    }

/** How far the words [view] shows (its texts, each against the middle of its background) stand out: the lowest contrast among them. */
fun wordsContrast(view: View): Double {
    val fill = backgroundShot(view).run { getPixel(width / 2, height / 2) }
    fun words(v: View): List<TextView> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v).filter { it.text.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { words(v.getChildAt(it)) }
        else -> emptyList()
    }
    return words(view).minOf { ColorUtils.calculateContrast(it.currentTextColor, fill) }
}
