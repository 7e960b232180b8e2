package com.ixbelio.android.services

import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J5.5: a reply typed into a chat notification is published on the consultation's chat channel. */
@RunWith(RobolectricTestRunner::class)
class MessagingIntentServiceTest {

    @Test
    fun aReplyFromTheNotificationReachesTheChat() {
        val backend = BackendServer.local()
        val visit = Visit.getInstance()
        visit.userPrefs.setAuthToken(signIn(backend, "9000000051"))
        visit.createChatClient()
        // The reply action of ChatNotificationHandler's notification, with the text the user typed.
        val intent = Intent(visit, MessagingIntentService::class.java).setAction("com.ixbelio.android.action.REPLY")
            .putExtra("notificationId", 7).putExtra("consultationId", 51).putExtra("chatChannel", "consult-51")
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder("com.ixbelio.android.extra.REPLY").build()), intent,
            Bundle().apply { putCharSequence("com.ixbelio.android.extra.REPLY", "Thank you, doctor") })
        Robolectric.buildService(MessagingIntentService::class.java, intent).create().startCommand(0, 1)
        awaitMain { backend.chatMessages("consult-51").isNotEmpty() }
        assertTrue(backend.chatMessages("consult-51").single().toString().contains("Thank you, doctor"))
    }
}
