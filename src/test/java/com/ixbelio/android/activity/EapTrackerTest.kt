package com.ixbelio.android.activity

import com.ixbelio.android.presenter.iconContrast
import app.feedback2.logMood
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.drawnColours
import com.ixbelio.android.presenter.screenShot
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import com.ixbelio.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17.3 tracker: the EAP home's progress card opens the totals of the moods the user logged (mind care), with one button to listen to mind care; body care with no activity shows its empty card, whose "Start a workout" opens the workouts (their tabs a finger's height, the picked one's words clear of its indicator), closed again by their back arrow; the header's back icon reads. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the button drawn as on a device: its colour is read
class EapTrackerTest {

    @Test
    fun theMindCareTotalsCountTheLoggedMoods() {
        val main = mainScreen(BackendServer.local(), "9000002403")
        repeat(2) { logMood(main, "Sad", "Lonely", "Missing home") }
        val eap = open(tap(main, "See all")!!) as EAPDashboardActivity
        // the home's progress card names each total beside it
        awaitTexts(eap, "Your last 7 days")
        val card = ArrayList<android.view.View>().also { eap.window.decorView.findViewsWithText(it, "Your last 7 days", android.view.View.FIND_VIEWS_WITH_TEXT) }.single().parent as android.view.View
        for ((label, value) in listOf("Mind care" to R.id.mindcare_textview, "Body care" to R.id.bodycare_textview, "Moods logged" to R.id.moodlogged_textview))
            assertTrue(label, ArrayList<android.view.View>().also { card.findViewsWithText(it, label, android.view.View.FIND_VIEWS_WITH_TEXT) }.singleOrNull()?.let { (it.parent as android.view.View).findViewById<android.view.View>(value) } != null)
        val tracker = open(tap(eap, "Your last 7 days")!!) as EAPTrackerActivity
        awaitMain { (tracker.binding.epoxyList.adapter?.itemCount ?: 0) > 0 }
        // the back icon stands out on the header as drawn: its ink (the colour its picture's box, within the padding, shows most after the background) against it
        iconContrast(tracker.binding.headerHolder.icon).let { assertTrue("back reads $it:1", it >= 3) }
        // one control to listen to mind care, a finger's height, its words readable on its button, and it starts the mind-care sessions
        fun listen() = ArrayList<android.view.View>().also { tracker.binding.epoxyList.findViewsWithText(it, "Listen to mind care", android.view.View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }
        awaitMain { listen().isNotEmpty() && listen().all { drawn(it) != null } }
        assertEquals(1, listen().size)
        val control = generateSequence(listen().single()) { it.parent as? android.view.View }.first { it.isClickable }
        assertTrue("the control is ${control.height} px high", control.height >= 48 * control.resources.displayMetrics.density)
        val (words, behind) = drawnColours(listen().single() as android.widget.TextView)
        val around = screenShot(control).getPixel(drawn(control)!!.centerX(), drawn(control)!!.top - 1) // what is drawn just above the control
        assertTrue("${Integer.toHexString(words)} on ${Integer.toHexString(behind)}, above it ${Integer.toHexString(around)}",
            behind != around && androidx.core.graphics.ColorUtils.calculateContrast(words, behind) >= 4.5)
        assertTrue(tap(tracker, "Listen to mind care")!!.run { component!!.className == com.ixbelio.android.dorlevik.activity.FitnessActivity::class.java.name && getBooleanExtra("podcast", false) })
        val texts = shownTexts(tracker.binding.epoxyList)
        // One day, two sessions, no podcast minutes, a streak of one day.
        assertTrue(texts.toString(), texts.containsAll(listOf("Mind care", "1", "2", "0", "1days", "Body care", "Start a workout")))
        // the minutes' label right under its number, as each other total's (its picture after them)
        val minutes = ArrayList<android.view.View>().also { tracker.binding.epoxyList.findViewsWithText(it, "Total minutes", android.view.View.FIND_VIEWS_WITH_TEXT) }.single()
        assertEquals(minutes.top, (minutes.parent as android.view.View).findViewById<android.view.View>(R.id.numberTextview).bottom)
        // the empty body-care card's note reads on the card's tint
        val note = ArrayList<android.view.View>().also { tracker.binding.epoxyList.findViewsWithText(it, "Do a workout", android.view.View.FIND_VIEWS_WITH_TEXT) }.single() as android.widget.TextView
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(note.currentTextColor, ((note.parent as android.view.View).background as android.graphics.drawable.ColorDrawable).color) >= 4.5)
        // "Start a workout" opens the workouts, whose drawn back arrow, touched at its middle, closes them (the tab strip, once shown, lies below it)
        val workouts = open(tap(tracker, "Start a workout")!!) as com.ixbelio.android.dorlevik.activity.NewFitnessActivity
        awaitMain { workouts.binding.tabLayout.isShown }
        // its tabs a finger's height, the picked tab's words clear of the indicator drawn under it
        val strip = workouts.binding.tabLayout.getChildAt(0) as android.view.ViewGroup
        screenShot(strip)
        val indicator = strip.javaClass.getDeclaredField("indicatorRectF").apply { isAccessible = true }.get(strip) as android.graphics.RectF
        val picked = strip.getChildAt(workouts.binding.viewPager.currentItem) as android.widget.TextView
        val said = picked.run { android.graphics.RectF(left + totalPaddingLeft + layout.getLineLeft(0), (top + totalPaddingTop).toFloat(), left + totalPaddingLeft + layout.getLineRight(0), (top + totalPaddingTop + layout.height).toFloat()) }
        val heights = (0 until strip.childCount).map { drawn(strip.getChildAt(it))?.height() ?: 0 }
        assertTrue("tabs $heights px high; \"${picked.text}\" at $said, the indicator at $indicator",
            heights.isNotEmpty() && heights.all { it >= 48 * strip.resources.displayMetrics.density } && !android.graphics.RectF.intersects(said, indicator))
        touch(workouts.binding.imageView)
        assertTrue(workouts.isFinishing)
    }
}
