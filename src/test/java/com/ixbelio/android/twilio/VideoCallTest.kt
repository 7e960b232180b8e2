package com.ixbelio.android.twilio

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import app.feedback2.VideoCallFeedbackFragment
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.ixbelio.android.R
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.tap
import com.ixbelio.android.services.MyFcmListenerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J5.4: the doctor's call rings while the app is open; its notification opens the call screen with the doctor, and ending the call asks for a rating, which reaches the call's session. */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {

    @Test
    fun anEndedCallIsRated() {
        val backend = BackendServer.local()
        val main = mainScreen(backend, "9000002408")
        val push = mapOf("notificationType" to "videoCalling", "sessionId" to "501", "consultationId" to "7001",
            "doctorName" to "Dr. Asha Rao", "text" to "is calling you")
        Robolectric.buildService(MyFcmListenerService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
        val ringing = shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(501)

        val call = open(shadowOf(ringing.contentIntent).savedIntent) as TwilioVideoCallActivity
        val doctor = call.findViewById<TextView>(R.id.doctorNameTextView)
        awaitMain { doctor.text.toString() == "Dr. Asha Rao" }
        call.onBackPressedDispatcher.onBackPressed()
        tap(call, "Yes")
        awaitMain { call.supportFragmentManager.findFragmentByTag("TAG") is VideoCallFeedbackFragment }
        val rating = call.supportFragmentManager.findFragmentByTag("TAG") as VideoCallFeedbackFragment
        rating.requireView().findViewById<android.widget.RatingBar>(R.id.ratingBar).rating = 5f
        tap(call, "Submit")
        awaitMain { backend.callFeedback(501) != null }
        assertEquals(5, backend.callFeedback(501)!!.get("rating").asInt)
    }
}
