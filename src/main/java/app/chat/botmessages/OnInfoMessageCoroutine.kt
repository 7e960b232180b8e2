package app.chat.botmessages

import app.chat.botmessages.WmsConversationsEventsHandler.ChatAction
import app.scope.AppScope
import com.zoho.livechat.android.utils.LiveChatUtil
import infomessages.InfoMessage
import java.util.Hashtable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import messagemappers.MessageEntityFactory
import messagemappers.MyLabOrderPresenter

class OnInfoMessageCoroutine(
    private val chatId: String?,
    private val data: Hashtable<String, Any>,
    private val handler: WmsConversationsEventsHandler
) {
    suspend operator fun invoke() {
        // Holds firstMutex for the whole body, so info messages are handled one at a time,
        // including the final conversation update.
        AppScope.Mutexes.firstMutex.withLock {
            // A null chatId ends the block with no insert or update.
            val chatId = chatId ?: return@withLock

            val cuid = LiveChatUtil.getChatid(chatId)
            val chat = LiveChatUtil.getChat(cuid)
            val conversation = MessageEntityFactory.create(data, chatId)

            val infoMessage: InfoMessage? = handler.application?.let {
                MyLabOrderPresenter.createInfoMessage(
                    conversation,
                    it,
                    handler.currentUser
                )
            }
            val module = data["module"]?.toString()
            // Null when "module" is missing or matches no ChatAction; such messages are still
            // inserted and the conversation still updated.
            val action = ChatAction.values().find { it.module == module }

            // ReOpen updates the stored entity instead of inserting a new one. The continuation is
            // launched without waiting, so the lock does not wait for it.
            if(action != ChatAction.ReOpen) {
                handler.conversationManager.insertMessage(conversation)
            }else{
                handler.updateEntity(conversation)
                handler.scope.launch {
                    OnInfoMessageDelayContinuation(handler)()
                }
            }


            // Only accepted transfers and forwards with a known cuid move the chat's message time
            // forward.
            val isAccepted = (action == ChatAction.AcceptTransfer || action == ChatAction.AcceptForward)
            if (isAccepted && cuid != null) {
                val lastUpdatedTime = conversation.t().e()
                handler.conversationManager.updateMessageTime(cuid, lastUpdatedTime, true)
            }
            // Without an application no InfoMessage is built, so no action handler runs.
            if (infoMessage != null) {
                when (action) {
                    ChatAction.AcceptTransfer ->
                        handler.acceptTransfer(chat, infoMessage, data["attenderemail"]?.toString())

                    ChatAction.AddSupportRepresentative ->
                        handler.addSupportRepresentative(cuid, chat, infoMessage)

                    ChatAction.AcceptForward ->
                        handler.acceptTransfer(chat, infoMessage, data["attenderemail"]?.toString())

                    ChatAction.ForwardSupport ->
                        handler.forwardSupport(cuid, data, infoMessage)

                    ChatAction.JoinSupport ->
                        handler.joinSupport(cuid, chat, infoMessage)

                    ChatAction.UpdateChatParticipant ->
                        handler.updateChatParticipant(cuid, infoMessage, chat)

                    ChatAction.TransferChat ->
                        handler.transferChat(cuid, chat, infoMessage)

                    ChatAction.Missed ->
                        handler.markMissed(cuid, infoMessage)

                    ChatAction.ReOpen ->  Unit
                    else -> {
                    }
                }
            }
            handler.updateConversation(
                conversation.e(),
                conversation,
                true,
                isAccepted
            )

        }
    }
}
