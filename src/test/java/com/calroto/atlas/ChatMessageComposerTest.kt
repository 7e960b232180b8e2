package com.calroto.atlas

import androidx.fragment.app.FragmentActivity
import app.chat3.ChatManager
import app.textmessage.TextMessageSender
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Health bot: an answer typed in the chat's input bar is stored as the bot room's next message. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageComposerTest {

    @Test
    fun aTypedAnswerIsStoredInTheBotRoom() {
        Visit.getInstance().chatClient
        val room = ChatManager.createChatRoom("11", "20", "bot-channel", "bot")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val composer = ChatMessageComposer(activity, null)
            .init(ChatManager.getInstance(), ChatManager.getImageLoader())
            .setTextSender(TextMessageSender())
            .setConversation(room)
        composer.msgBox.setText("I have a headache")
        composer.sendButton.performClick()
        awaitMain { room.eventType.count > 0 && composer.msgBox.text.isEmpty() }
        assertEquals("I have a headache", String(room.eventType.getItem(0).messages[0].data))
        assertEquals("", composer.msgBox.text.toString())
    }
}
