package com.ixbelio.android.activity

import android.content.Intent
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J20.3 inconvenience feedback (cForm link): the visit's reasons are offered, and the one picked is sent. */
@RunWith(RobolectricTestRunner::class)
class InconvenienceFeedbackTest {

    @Test
    fun thePickedReasonMarksTheVisitInconvenient() {
        val backend = BackendServer.local()
        Visit.getInstance().userPrefs.setAuthToken(signIn(backend, "9876500081"))
        val intent = Intent(Visit.getInstance(), GetFeedbackActivity::class.java).putExtra("feedbackId", 9001)
        val activity = Robolectric.buildActivity(GetFeedbackActivity::class.java, intent).setup().get()
        val page = activity.binding.viewPager
        var form: app.feedback2.FeedbackFragment? = null
        awaitMain { shownTexts(page); form = activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? app.feedback2.FeedbackFragment }; form != null }
        shownTexts(form!!.binding.feedbackList)
        (form!!.binding.feedbackList.findViewHolderForAdapterPosition(1) as app.dashboard.ReasonAdapter.ReasonViewHolder).binding.feedbackContainer.performClick()
        form!!.binding.footerLayout.performClick()
        awaitMain { page.currentItem == 1 }
        assertEquals("Clinic asked for payment", backend.inconvenienceReason(9001))
    }
}
