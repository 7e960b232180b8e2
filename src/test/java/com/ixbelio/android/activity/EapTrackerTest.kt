package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.get
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.post
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.Visit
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
        val token = Visit.getInstance().userPrefs.authToken
        repeat(2) { post("mood-journal/v2/save-user-moods", """{"parentMoodId":1,"primaryMoodId":11,"secondaryMoodId":101}""", token).close() }
        val eap = open(tap(main, "See all")!!) as EAPDashboardActivity
        val tracker = open(tap(eap, "Your last 7 days")!!) as EAPTrackerActivity
        awaitMain { (tracker.binding.epoxyList.adapter?.itemCount ?: 0) > 0 }
        val texts = shownTexts(tracker.binding.epoxyList)
        // One day, two sessions, no podcast minutes, a streak of one day.
        assertTrue(texts.toString(), texts.containsAll(listOf("Mind care", "1", "2", "0", "1days", "Body care", "Start a workout")))
    }
}
