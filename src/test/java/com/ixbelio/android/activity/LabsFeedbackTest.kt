package com.ixbelio.android.activity

import android.content.Intent
import app.feedback2.LabFeedbackFragment
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import com.melsania.helper.model.LabsFeedbackInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Feedback on a finished lab order: the order's page shows the event's reasons, and the stars given reach the order and the thank-you page follows. */
@RunWith(RobolectricTestRunner::class)
class LabsFeedbackTest {

    @Test
    fun theStarsGivenOnTheOrdersPageReachTheOrder() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500041"))
        val intent = Intent(RuntimeEnvironment.getApplication(), LabsFeedbackActivity::class.java)
            .putParcelableArrayListExtra("labFeedbackData", arrayListOf(LabsFeedbackInfo(77, "CBC", "lab_done", "2026-12-01T10:00:00Z")))
        val activity = Robolectric.buildActivity(LabsFeedbackActivity::class.java, intent).setup().get()
        awaitMain { activity.supportFragmentManager.fragments.any { it is LabFeedbackFragment } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<LabFeedbackFragment>().first()

        page.binding.ratingBar.setRating(5f)
        page.binding.rightLayout.performClick()
        awaitMain { backend.labFeedback(77) != null && activity.binding.viewPager.currentItem == 1 }

        assertEquals(5, backend.labFeedback(77)!!.get("rating").asInt)
        assertEquals("lab_done", backend.labFeedback(77)!!.get("event").asString)
        assertEquals(1, activity.binding.viewPager.currentItem)
    }
}
