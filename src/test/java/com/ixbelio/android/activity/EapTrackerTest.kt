package com.ixbelio.android.activity

import app.feedback2.logMood
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J17.3 tracker: the EAP home's progress card opens the totals of the moods the user logged (mind care); body care with no activity shows its empty card. */
@RunWith(RobolectricTestRunner::class)
class EapTrackerTest {

    @Test
    fun theMindCareTotalsCountTheLoggedMoods() {
        val main = mainScreen(BackendServer.local(), "9000002403")
        repeat(2) { logMood(main, "Sad", "Lonely", "Missing home") }
        val eap = open(tap(main, "See all")!!) as EAPDashboardActivity
        val tracker = open(tap(eap, "Your last 7 days")!!) as EAPTrackerActivity
        awaitMain { (tracker.binding.epoxyList.adapter?.itemCount ?: 0) > 0 }
        val texts = shownTexts(tracker.binding.epoxyList)
        // One day, two sessions, no podcast minutes, a streak of one day.
        assertTrue(texts.toString(), texts.containsAll(listOf("Mind care", "1", "2", "0", "1days", "Body care", "Start a workout")))
    }
}
