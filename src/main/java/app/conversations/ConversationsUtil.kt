package app.conversations

import android.content.Intent
import app.scope.AppScope
import chats.ChatLocalSource
import chats.ChatRepository
import chats.ChatSync
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.conversations.data.local.d_2
import com.zoho.livechat.android.provider.MobilistenInitProvider
import database.ChatDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import repository.ConversationRepository
import storage.AttachmentStore

object ConversationsUtil {

    /**
     * Each dependency is built on first use; the init provider's context must exist by then or !!
     * throws.
     */
    private val chatDatabaseLazy = lazy { ChatDatabase.getInstance(MobilistenInitProvider.i.a()!!) }
    private val attachmentStoreLazy = lazy { AttachmentStore.getInstance(MobilistenInitProvider.i.a()!!) }
    private val chatLocalSourceLazy = lazy { ChatLocalSource(chatDatabase) }
    private val chatSyncLazy = lazy { ChatSync(chatDatabase) }
    private val chatRepositoryLazy = lazy { ChatRepository(chatDatabase) }

    private val conversationRepositoryLazy = lazy { ConversationRepository(attachmentStore) }

    private val chatDatabase: ChatDatabase by chatDatabaseLazy
    private val attachmentStore: AttachmentStore by attachmentStoreLazy
    private val chatLocalSource: ChatLocalSource by chatLocalSourceLazy
    private val chatSync: ChatSync by chatSyncLazy
    private val chatRepository: ChatRepository by chatRepositoryLazy
    private val conversationRepository: ConversationRepository by conversationRepositoryLazy
    private val scope: CoroutineScope
        get() =  AppScope.scope

    @JvmStatic
    fun clearChats() {
        chatRepository.clear()
    }

    @JvmStatic
    fun join(chatId: String, conversationId: String) {
        // Returns at once; the join runs later on the app-wide scope.
        scope.launch {
            chatSync.join(chatId, conversationId)
        }
    }

    var currentWaitingChatDetails: d_2? =
        null
    var previousWaitingChatDetails: d_2? =
        null

    @JvmStatic
    fun updateWaitingChatDetails(waitingChatDetails: d_2) {
        // The previous slot is written only once a current value exists; from the second call on,
        // both fields hold the argument.
        if (currentWaitingChatDetails != null) {
            previousWaitingChatDetails = waitingChatDetails
        }
        currentWaitingChatDetails = waitingChatDetails
    }

    @JvmStatic
    @Throws(InterruptedException::class)
    fun getLastMessageMappedConversations(chats: List<SalesIQChat>): List<SalesIQChat> {
        // Blocks the calling thread until the last messages load.
        return runBlocking {
            val result = conversationRepository.getLastMessages()
            val arrayList = result.data
            // Mutates and returns the given chats in order; a chat with no matching chid keeps its
            // lastMessage.
            chats.map { iamData ->
                val messageMapped =
                    arrayList?.find { message -> iamData.chid == message.chid }
                messageMapped?.let { iamData.lastMessage = it }
                iamData
            }
        }
    }

    @JvmStatic
    fun onChatOpened(chatId: String) {
        // The local copy is removed before listeners are told to refresh.
        chatLocalSource.deleteChat(chatId)
        broadcastRefresh(chatId)
    }

    // Sends a local "refreshchat" broadcast for the given chat and/or conversation
    private fun broadcastRefresh(chid: String? = null, ticketId: String? = null, timerUpdate: Boolean = false) {
        // With neither id there is nothing to refresh, so no broadcast is sent.
        if (chid == null && ticketId == null)
            return
        var intent = Intent()
        intent.action = "receivelivechat"
        intent.putExtra("message", "refreshchat")

        chid?.let { id ->
            intent.putExtra("chid", id)
        }
        ticketId?.let {id ->
            intent.putExtra("conversation_id", id)
        }
        if (timerUpdate) {
            intent.putExtra("StartWaitingTimer", true)
        }
        l3.a_2.b(MobilistenInitProvider.i.a()!!).d(intent)
    }

    @JvmStatic
    fun parseChatIdFromTopic(topic: String?): String? {
        // Keeps the text before the first underscore and drops one trailing "b": "abcb_x" gives
        // "abc". A null topic gives null.
        return topic?.split("_")?.firstOrNull()?.removeSuffix("b")
    }
}
