package app.chat.botmessages

import com.zoho.livechat.android.modules.messages.data.local.entities.MessageEntity
import extensions.fromJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mappers.toMessageEntity
import models.Message
import java.util.Hashtable

class OnBotMessageContinuation(
    private val hashtable: Hashtable<String, Any?>?,
    private val conversationIds: String?,
    private val handler: WmsConversationsEventsHandler,
    private val coroutineScope: CoroutineScope
) {

    private var message: MessageEntity? = null

    suspend fun invokeSuspend() {

        // Nothing is saved or scheduled when conversationIds is null or the table does not map to
        // a message.
        val messageItem = hashtable.takeIf { conversationIds != null }?.toMessageEntity(conversationIds!!) ?: return

        message = messageItem.copy(isTyping = true)

        handler.getRepository().saveMessage(message!!)

        val content = fromJson(handler.getGson(), message!!.meta, Message.Meta::class.java)
        // The delay in the meta is given in seconds and defaults to 3
        val displayTime = (content?.typingDelay ?: 3L) * 1000

        // Cancels any pending delay job first, so only the latest bot message waits out its typing
        // time.
        handler.getJob()?.cancel()
        handler.setJob(coroutineScope.launch {
            OnBotMessageDelayContinuation(displayTime, handler, message!!).invokeSuspend()
        })

        // The completion handler also runs when this job is cancelled.
        handler.getJob()?.invokeOnCompletion(OnBotMessageCompletion(coroutineScope, handler, message!!))
    }
}
