package app.feedback2

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.MoodAdapter
import backend.BackendServer
import com.ixbelio.android.activity.CurrentMoodActivity
import com.ixbelio.android.activity.MoodJournalActivity
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Logs a mood from the Home tab ([main]) as a user does: a [feeling], then a [mood] of it, then a [note]; returns the journal once it closes. */
fun logMood(main: Activity, feeling: String, mood: String, note: String): MoodJournalActivity {
    val journal = open(tap(main, "Log your mood")!!) as MoodJournalActivity
    val logging = journal.supportFragmentManager.fragments.filterIsInstance<MoodLoggingFragment>().single()
    val pages = logging.childFragmentManager
    fun pick(name: String, list: () -> RecyclerView?) {
        awaitMain { shownTexts(logging.binding.moodPager); (list()?.adapter?.itemCount ?: 0) > 0 }
        val rows = list()!!.also { shownTexts(it) }
        (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it) as MoodAdapter.MoodViewHolder }
            .first { it.title.text == name }.parent.performClick()
        logging.binding.saveButton.performClick()
    }
    pick(feeling) { pages.fragments.filterIsInstance<EapMoodLogFragment>().firstOrNull { it.view != null }?.binding?.questionsList }
    pick(mood) { pages.fragments.filterIsInstance<MoodLogFragment>().firstOrNull { it.view != null }?.binding?.recyclerView }
    var notePage: WriteJournalFragment? = null
    awaitMain { shownTexts(logging.binding.moodPager); notePage = pages.fragments.filterIsInstance<WriteJournalFragment>().firstOrNull { it.view != null }; notePage != null }
    notePage!!.binding.journalEditText.setText(note)
    logging.binding.saveButton.performClick()
    awaitMain { journal.isFinishing }
    return journal
}

/** J17.2 mood journal: from the Home tab a feeling, then a mood, then a note are saved once, and the week's report of that mood opens. */
@RunWith(RobolectricTestRunner::class)
class MoodJournalTest {

    @Test
    fun aLoggedMoodIsSavedWithItsNote() {
        val backend = BackendServer.local()
        val journal = logMood(mainScreen(backend, "9000002402"), "Sad", "Lonely", "Missing home")

        val saved = backend.moods(backend.user("9000002402").userId).single()
        assertEquals(listOf(2, 21, 201), listOf("parentMoodId", "primaryMoodId", "secondaryMoodId").map { saved[it].asInt })
        assertEquals("Missing home", saved["notes"].asString)

        val report = open(shadowOf(journal).nextStartedActivity) as CurrentMoodActivity
        awaitMain { "Lonely" in shownTexts(report.binding.recyclerView) }
        assertTrue(shownTexts(report.binding.recyclerView).contains("Missing people"))
    }
}
