package com.ixbelio.android.twilio

import android.app.NotificationManager
import app.feedback2.VideoCallFeedbackFragment
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.awaitTexts
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.push
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.presenter.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J5.4: the doctor's call rings on the main screen; rejected from its notification it stops ringing; rung again, the
 * notification opens the call screen with the doctor, and ending the call asks for its rating, which reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {

    @Test
    fun aRejectedCallStopsRingingAndAnEndedCallIsRated() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002471")
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        fun ring() = push("notificationType" to "videoCalling", "sessionId" to "501", "consultationId" to "7001",
            "doctorName" to "Dr. Asha Rao", "text" to "is calling you")

        ring()
        notifications.getNotification(501).actions.single { it.title == "Reject" }.actionIntent.send()
        awaitMain { notifications.getNotification(501) == null }

        ring()
        val call = open(shadowOf(notifications.getNotification(501).contentIntent).savedIntent) as TwilioVideoCallActivity
        awaitTexts(call, "Dr. Asha Rao")
        call.onBackPressedDispatcher.onBackPressed()
        tap(call, "Yes")
        val rating = call.supportFragmentManager.fragments.filterIsInstance<VideoCallFeedbackFragment>().single()
        touch(rating.binding.ratingView, 0.75f) // the fourth star
        tap(call, "Video quality was not perfect")
        tap(call, "Submit")
        awaitMain { backend.callFeedback(501) != null }
        assertEquals(4, backend.callFeedback(501)!!.get("rating").asInt)
        assertTrue(backend.callFeedback(501)!!.get("tags").toString().contains("Video quality was not perfect"))
    }
}
