package app.chat.botmessages

import app.scope.AppScope
import com.zoho.livechat.android.utils.LiveChatUtil
import java.util.Hashtable
import kotlinx.coroutines.sync.withLock
import messagemappers.MessageEntityFactory
import validation.BooleanUtils

class OnMessageReadCoroutine(
    private val data: Hashtable<String, Any>,
    private val handler: WmsConversationsEventsHandler
) {
    suspend operator fun invoke() {
        // Holds secondMutex so read events are handled one at a time.
        AppScope.Mutexes.secondMutex.withLock {

            val msgGroup = data["msg"] as? Hashtable<String, Any>
            // A missing "msg" or "chid" gives the text "null" rather than a null value.
            val chatId = msgGroup?.get("chid").toString()


            val cuid = LiveChatUtil.getChatid(chatId)

            val conversation = MessageEntityFactory.create(data, chatId)

            val mid = msgGroup?.get("msguid")

            // The read mark is written only when both cuid and msguid pass isValid. The
            // conversation update below always runs.
            if(BooleanUtils.isValid(cuid) && BooleanUtils.isValid(mid)) {
                handler.conversationManager.markMessageRead(
                    cuid,
                    null,
                    mid.toString().replace("%", "_"),
                    true
                )
            }

            handler.updateConversation(conversation.e())

        }
    }
}
