package com.ixbelio.android.activity

import com.ixbelio.android.presenter.assertReadable
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.shownWords
import com.ixbelio.android.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J20.3 inconvenience feedback: the link (cForm) opens the app on the visit's reasons, and the one picked is sent. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // words read as drawn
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
        // the reason picked and the others (on bg_light_gray_12) read on what is drawn behind them, their rows a finger's size
        val picked = shownWords(activity.window.decorView).first { it.text.toString() == "Clinic asked for payment" }
        val reasons = shownWords(generateSequence(picked as View) { it.parent as? View }.first { it is RecyclerView })
        assertTrue("${reasons.map { it.text }}", reasons.size > 1)
        assertReadable(reasons)
        assertTrue("${reasons.map { (it.parent as View).height }} px", reasons.all { (it.parent as View).height >= 48 * activity.resources.displayMetrics.density })
        tap(activity, "Submit")
        awaitMain { page.currentItem == 1 }
        assertEquals("Clinic asked for payment", backend.inconvenienceReason(9001))
    }
}
