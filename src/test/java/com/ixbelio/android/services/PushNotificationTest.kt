package com.ixbelio.android.services

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.ixbelio.android.activity.NotificationActivity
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

/** An "open screen" push posts a notification; its tap opens the deep link through the start screen and clears it. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun anOpenScreenPushOpensItsLinkWhenTapped() {
        val app = RuntimeEnvironment.getApplication()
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
    }
}
