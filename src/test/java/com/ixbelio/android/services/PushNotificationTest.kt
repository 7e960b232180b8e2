package com.ixbelio.android.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import backend.BackendServer
import com.ixbelio.android.activity.AppointmentStatusActivityNew
import com.ixbelio.android.activity.NotificationActivity
import com.ixbelio.android.activity.PatientMainActivity
import com.ixbelio.android.presenter.mainScreen
import com.ixbelio.android.presenter.open
import com.ixbelio.android.presenter.started
import com.ixbelio.android.activity.StartActivity
import com.ixbelio.android.presenter.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2.3 an "open screen" push to a signed-in user posts a notification; its tap clears it and opens the screen it names through the start and main screens. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun anOpenScreenPushOpensItsLinkWhenTapped() {
        val app = RuntimeEnvironment.getApplication()
        mainScreen(BackendServer.local(), "9220000026")
        val link = "https://app.example/o/offline-consults/12"
        val push = Bundle().apply {
            putString("notificationType", "openScreen")
            putString("title", "Your appointment")
            putString("text", "See its status")
            putString("pushNotificationAction", """{"redirectTo":"$link"}""")
        }
        Robolectric.buildService(MyFcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        awaitMain { notifications.allNotifications.isNotEmpty() }

        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntents
        val start = tap.single { it.component?.className == StartActivity::class.java.name }
        assertEquals(link, start.dataString)
        assertEquals(NotificationActivity::class.java.name, tap.last().component!!.className)
        Robolectric.buildActivity(NotificationActivity::class.java, tap.last()).setup()
        assertTrue(notifications.allNotifications.isEmpty())

        Robolectric.buildActivity(StartActivity::class.java, start).setup()
        open(started(PatientMainActivity::class.java))
        assertEquals(12, started(AppointmentStatusActivityNew::class.java).getIntExtra("requestId", 0))
    }
}
