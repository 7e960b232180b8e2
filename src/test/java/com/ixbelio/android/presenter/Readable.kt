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
    drawn(words) ?: throw AssertionError("${words.text} is not drawn on the screen")
    val behind = commonestColour(words)
    val colour = words.currentTextColor
    val alpha = Color.alpha(colour) / 255f * generateSequence(words as android.view.View) { it.parent as? android.view.View }.fold(1f) { faded, view -> faded * view.alpha }
    fun over(part: (Int) -> Int) = Math.round(part(colour) * alpha + part(behind) * (1 - alpha))
    return Color.rgb(over(Color::red), over(Color::green), over(Color::blue)) to behind
}

/** The window that shows [view], as drawn on the screen. */
fun screenShot(view: View): Bitmap =
    Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888).also { view.rootView.draw(Canvas(it)) }

/** The colour drawn most on [view]'s part of the screen: what lies behind its words or marks. */
fun commonestColour(view: View): Int {
    val (box, shot) = drawn(view)!! to screenShot(view)
    return (box.left until box.right).flatMap { x -> (box.top until box.bottom).map { y -> shot.getPixel(x, y) } }
        .groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key
}

/** Each of [words] reads on what is drawn behind it (>= 4.5:1), and, where [opaque], that is drawn solid (a panel, not a window's see-through). */
fun assertReadable(words: List<TextView>, opaque: Boolean = false) {
    val drawn = words.map { it.text.toString() to drawnColours(it) }
    org.junit.Assert.assertTrue(drawn.joinToString { (said, colours) -> "$said: ${Integer.toHexString(colours.first)} on ${Integer.toHexString(colours.second)}" },
        drawn.isNotEmpty() && drawn.all { (_, colours) -> (!opaque || Color.alpha(colours.second) == 255) && androidx.core.graphics.ColorUtils.calculateContrast(colours.first, colours.second) >= 4.5 })
}

/** Every word a dialog's [window] shows lies on what that window draws itself (a panel, not the screen under its dim) and reads on it. */
fun readableOnItsPanel(window: View) = assertReadable(shownWords(window), opaque = true)

/**
 * How far [icon]'s picture stands out as drawn on the screen: within its padding, the colour its box shows most after the
 * background (its ink) against the background (the commonest).
 */
fun iconContrast(icon: View): Double {
    val box = drawn(icon)!!
    val shot = screenShot(icon)
    val (behind, ink) = (box.left + icon.paddingLeft until box.right - icon.paddingRight).flatMap { x -> (box.top + icon.paddingTop until box.bottom - icon.paddingBottom).map { y -> shot.getPixel(x, y) } }
        .groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }
    return androidx.core.graphics.ColorUtils.calculateContrast(ink, behind)
}
