package app.feedback2

import android.app.Activity
import backend.BackendServer
import com.ixbelio.android.activity.CurrentMoodActivity
import com.ixbelio.android.activity.MoodJournalActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.drawn
import com.ixbelio.android.presenter.frames
import com.ixbelio.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ixbelio.android.presenter.awaitStarted

/** Logs a mood from the Home tab ([main]) as a user does: a [feeling], then a [mood] of it, then a [note]; returns the report the journal opens as it closes. */
fun logMood(main: Activity, feeling: String, mood: String, note: String): android.content.Intent {
    val journal = open(tap(main, "Log your mood")!!) as MoodJournalActivity
    val pages = journal.supportFragmentManager.fragments.filterIsInstance<MoodLoggingFragment>().single().childFragmentManager
    tap(journal, feeling)
    tap(journal, "Continue")
    tap(journal, mood)
    tap(journal, "Continue")
    var notePage: WriteJournalFragment? = null
    awaitMain { notePage = pages.fragments.filterIsInstance<WriteJournalFragment>().firstOrNull { it.view?.let(::drawn) != null }; notePage != null }
    // The note page's Clear empties the field; its Save keeps the note
    notePage!!.binding.journalEditText.setText("Draft")
    tap(journal, "Clear")
    awaitMain { notePage!!.binding.journalEditText.text.isEmpty() }
    notePage!!.binding.journalEditText.setText(note)
    tap(journal, "Save")
    val report = awaitStarted(journal) { tap(journal, "Continue") }
    awaitMain { journal.isFinishing }
    return report
}

/** J17.2 mood journal: from the Home tab a feeling (each shown with its picture), then a mood, then a note are saved once, the week's report of that mood opens with its graph and the podcasts it recommends, and the journal's history shows the note. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the month's arrows drawn as on a device
class MoodJournalTest {

    @Test
    fun aLoggedMoodIsSavedWithItsNote() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002402")
        val reportIntent = logMood(main, "Sad", "Lonely", "Missing home")

        val saved = backend.moods(backend.user("9000002402").userId).single()
        assertEquals(listOf(2, 21, 201), listOf("parentMoodId", "primaryMoodId", "secondaryMoodId").map { saved[it].asInt })
        assertEquals("Missing home", saved["notes"].asString)

        val report = open(reportIntent) as CurrentMoodActivity
        awaitMain { "Lonely" in shownTexts(report.binding.recyclerView) }
        assertTrue(shownTexts(report.binding.recyclerView).contains("Missing people"))
        awaitMain { report.findViewById<android.view.View>(com.ixbelio.android.R.id.radar_chart)?.let(::drawn) != null } // the week's graph
        // its spokes, one a feeling, enclose an area
        assertTrue(report.findViewById<com.github.mikephil.charting.charts.RadarChart>(com.ixbelio.android.R.id.radar_chart).data.getDataSetByIndex(0).entryCount >= 3)
        // the podcasts it recommends, touched, open the podcasts
        val list = report.binding.recyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        var recommended: android.view.View? = null
        awaitMain { recommended = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)?.itemView?.findViewById(com.ixbelio.android.R.id.parentLayout); recommended?.let(::drawn) != null }
        val podcasts = awaitStarted(report) { com.ixbelio.android.presenter.touch(recommended!!) }
        assertEquals(listOf(com.ixbelio.android.dorlevik.activity.FitnessActivity::class.java.name, true), listOf(podcasts.component!!.className, podcasts.getBooleanExtra("podcast", false)))

        // The journal's History tab shows the day's note; the report's View history opens it too
        val history = open(tap(main, "Log your mood")!!)
        for (feeling in listOf("Happy", "Sad", "Calm", "Anxious", "Angry")) { // the feelings to pick from show their pictures, all on the screen
            awaitMain { ArrayList<android.view.View>().also { history.window.decorView.findViewsWithText(it, feeling, android.view.View.FIND_VIEWS_WITH_TEXT) }
                .any { row -> (row.parent as android.view.View).findViewById<android.widget.ImageView>(com.ixbelio.android.R.id.image)
                    ?.takeIf { it.drawable is android.graphics.drawable.BitmapDrawable }?.let(::drawn)?.let { it.height() > 1 } == true } }
        }
        tap(history, "History")
        awaitTexts(history, "Missing home")
        frames(history) // the History page slides into place
        val days = history.findViewById<androidx.recyclerview.widget.RecyclerView>(com.ixbelio.android.R.id.moodJournalRecyclerView)
        var entry: android.view.View? = null // the day's entry (today is picked): its mood, note and time, with its picture
        awaitMain { entry = (0 until days.childCount).map(days::getChildAt).firstOrNull { it.findViewById<android.view.View>(com.ixbelio.android.R.id.timeStampTextview) != null }; entry?.let(::drawn) != null }
        assertEquals("Missing home", entry!!.findViewById<android.widget.TextView>(R.id.descriptionTextview).text.toString()) // the note as its description, not as its time
        fun top(id: Int) = IntArray(2).also { entry!!.findViewById<android.view.View>(id).getLocationOnScreen(it) }[1]
        assertTrue(top(com.ixbelio.android.R.id.imageView) <= top(com.ixbelio.android.R.id.titleTextView)) // its picture beside or before its own texts, not under them (above the next entry's)
        // The month's arrows lie either side of its name, each pointing its way (more of it on that side)
        val (before, month, after) = listOf(R.id.exFiveNextMonthImage, R.id.exFiveMonthYearText, R.id.exFivePreviousMonthImage).map { (history.findViewById<android.view.View>(R.id.exFiveCalendar).parent as android.view.View).findViewById<android.view.View>(it) } // the calendar's own, not the shimmer's
        val (left, name, right) = listOf(before, month, after).map { drawn(it)!! }
        assertTrue(left.right <= name.left && name.right <= right.left && left.centerY() in name.top..name.bottom && right.centerY() in name.top..name.bottom)
        fun ink(arrow: android.view.View, x: IntRange) = android.graphics.Bitmap.createBitmap(arrow.width, arrow.height, android.graphics.Bitmap.Config.ARGB_8888)
            .also { arrow.draw(android.graphics.Canvas(it)) }.let { shot -> x.sumOf { x -> (0 until arrow.height).count { y -> android.graphics.Color.alpha(shot.getPixel(x, y)) > 127 } } }
        assertTrue(listOf(before to true, after to false).all { (arrow, leftward) -> val half = arrow.width / 2
            (ink(arrow, 0 until half) > ink(arrow, half until arrow.width)) == leftward && ink(arrow, 0 until half) != ink(arrow, half until arrow.width) })
        awaitTexts(open(tap(report, "View history")!!), "Missing home")
        // The mood log draws one back control, and it closes the journal
        val journal = open(tap(main, "Log your mood")!!)
        val backs = ArrayList<android.view.View>().also { journal.window.decorView.findViewsWithText(it, "Back", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.filter { drawn(it) != null }
        assertEquals(1, backs.size)
        com.ixbelio.android.presenter.touch(backs.single())
        awaitMain { journal.isFinishing }
    }
}
