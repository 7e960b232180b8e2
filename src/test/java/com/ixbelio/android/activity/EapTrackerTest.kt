package com.ixbelio.android.activity

import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J17.3 tracker: the mind-care totals the backend holds are shown, and body care with none shows its empty card. */
@RunWith(RobolectricTestRunner::class)
class EapTrackerTest {

    @Test
    fun theMindCareTotalsAreShown() {
        Visit.getInstance().userPrefs.setAuthToken(signIn(BackendServer.local(), "9876500082"))
        val activity = Robolectric.buildActivity(EAPTrackerActivity::class.java).setup().get()
        awaitMain { (activity.binding.epoxyList.adapter?.itemCount ?: 0) > 0 }
        val texts = shownTexts(activity.binding.epoxyList)
        assertTrue(texts.toString(), texts.containsAll(listOf("Mind care", "12", "15", "140", "4days", "Body care", "Start a workout")))
    }
}
