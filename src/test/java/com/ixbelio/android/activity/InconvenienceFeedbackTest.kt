package com.ixbelio.android.activity

import android.content.Intent
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J20.3 inconvenience feedback: the link (cForm) opens the app on the visit's reasons, and the one picked is sent. */
@RunWith(RobolectricTestRunner::class)
class InconvenienceFeedbackTest {

    @Test
    fun thePickedReasonMarksTheVisitInconvenient() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002407", link = "https://app.example/o/cForm?id=9001")
        var started: Intent? = null
        awaitMain { started = shadowOf(main).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started?.component?.className == GetFeedbackActivity::class.java.name }
        val activity = open(started!!) as GetFeedbackActivity
        val page = activity.binding.viewPager
        tap(activity, "Clinic asked for payment")
        tap(activity, "Submit")
        awaitMain { page.currentItem == 1 }
        assertEquals("Clinic asked for payment", backend.inconvenienceReason(9001))
    }
}
