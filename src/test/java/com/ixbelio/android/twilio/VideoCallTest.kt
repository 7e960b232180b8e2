package com.ixbelio.android.twilio

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import backend.BackendServer
import com.google.firebase.messaging.RemoteMessage
import com.ixbelio.android.R
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import com.ixbelio.android.services.MyFcmListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J5.4: the incoming-call push rings; its notification opens the call screen with the doctor's room, and reject leaves it. */
@RunWith(RobolectricTestRunner::class)
class VideoCallTest {

    @Test
    fun theIncomingCallOpensTheCallScreenAndRejectClosesIt() {
        val visit = Visit.getInstance()
        visit.userPrefs.setAuthToken(signIn(BackendServer.local(), "9000000054"))
        val push = mapOf("notificationType" to "videoCalling", "sessionId" to "501", "consultationId" to "7001",
            "doctorName" to "Dr. Asha Rao", "text" to "is calling you")
        Robolectric.buildService(MyFcmListenerService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
        val notifications = shadowOf(visit.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val ringing = notifications.getNotification(501)

        val call = Robolectric.buildActivity(TwilioVideoCallActivity::class.java, shadowOf(ringing.contentIntent).savedIntent).setup().get()
        assertNull(notifications.getNotification(501))
        val doctor = call.findViewById<TextView>(R.id.doctorNameTextView)
        awaitMain { doctor.text.toString() == "Dr. Asha Rao" }
        assertEquals("Dr. Asha Rao", doctor.text.toString())
        call.findViewById<android.view.View>(R.id.rejectImageView).performClick()
        assertTrue(call.isFinishing)
    }
}
