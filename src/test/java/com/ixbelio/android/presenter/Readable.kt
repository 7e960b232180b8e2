package com.ixbelio.android.presenter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The words [view] shows: itself or the text views within it that are shown and hold text. */
fun shownWords(view: View): List<TextView> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view).filter { it.text.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownWords(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The colours [words] show on the screen (native graphics), as (words, behind): its window is drawn as it is, the colour
 * most of the words' box shows is what lies behind them, and their text colour is laid over it as faded as they are drawn
 * (the colour's own alpha and the alpha of the words and what holds them).
 */
fun drawnColours(words: android.widget.TextView): Pair<Int, Int> {
    val box = drawn(words) ?: throw AssertionError("${words.text} is not drawn on the screen")
    val shot = android.graphics.Bitmap.createBitmap(words.rootView.width, words.rootView.height, android.graphics.Bitmap.Config.ARGB_8888)
    words.rootView.draw(android.graphics.Canvas(shot))
    val behind = (box.left until box.right).flatMap { x -> (box.top until box.bottom).map { y -> shot.getPixel(x, y) } }
        .groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key
    val colour = words.currentTextColor
    val alpha = Color.alpha(colour) / 255f * generateSequence(words as android.view.View) { it.parent as? android.view.View }.fold(1f) { faded, view -> faded * view.alpha }
    fun over(part: (Int) -> Int) = Math.round(part(colour) * alpha + part(behind) * (1 - alpha))
    return Color.rgb(over(Color::red), over(Color::green), over(Color::blue)) to behind
}

/** The window that shows [view], as drawn on the screen. */
fun screenShot(view: View): Bitmap =
    Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888).also { view.rootView.draw(Canvas(it)) }

/** Every word a dialog's [window] shows lies on what that window draws itself (a panel, not the screen under its dim) and reads on it. */
fun readableOnItsPanel(window: View) {
    val words = shownWords(window).map { it.text.toString() to drawnColours(it) }
    org.junit.Assert.assertTrue(words.joinToString { (said, colours) -> "$said: ${Integer.toHexString(colours.first)} on ${Integer.toHexString(colours.second)}" },
        words.isNotEmpty() && words.all { (_, colours) -> Color.alpha(colours.second) == 255 && androidx.core.graphics.ColorUtils.calculateContrast(colours.first, colours.second) >= 4.5 })
}
