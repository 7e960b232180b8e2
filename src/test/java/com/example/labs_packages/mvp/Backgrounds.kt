package com.example.labs_packages.mvp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.graphics.ColorUtils
import com.ixbelio.android.presenter.shownWords

/** [view]'s background as drawn at [width] x [height] (its own size by default). */
fun backgroundShot(view: View, width: Int = view.width, height: Int = view.height): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { shot ->
        view.background.constantState!!.newDrawable().apply { setBounds(0, 0, width, height) }.draw(Canvas(shot))
    }

/** How far the words [view] shows (its texts, each against the middle of its background) stand out: the lowest contrast among them. */
fun wordsContrast(view: View): Double {
    val fill = backgroundShot(view).run { getPixel(width / 2, height / 2) }
    return shownWords(view).minOf { ColorUtils.calculateContrast(it.currentTextColor, fill) }
}
