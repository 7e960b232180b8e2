package app.chat.botmessages

import java.util.Hashtable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

class OnBotMessagesCancelContinuation(
    private val error: Throwable,
    private val conversationId: ObjectRef<String?>,
    private val handler: WmsConversationsEventsHandler,
    private val list: List<Hashtable<String, Any?>?>,
    private val userId: String?,
    private val isPendingForRouting: Boolean,
    private val onComplete: ObjectRef<(() -> Unit)?>,
    private val index: IntRef,

    ) {

    /**
     * Acts only on a cancellation; any other error leaves the conversation and the list untouched.
     */
    suspend fun invokeSuspend() {

        (error as? CancellationException)?.let {

            conversationId.element?.let {
                // The count is the current index plus the list size; for example, index 2 with 3
                // items stores 5.
                handler.getDao().updateConversation(
                    conversationId = it,
                    messagesCount = index.element + list.size
                )
            }

            handler.handleBotMessages(
                dataList = list,
                userId = userId,
                conversationId = conversationId.element,
                isPendingForRouting = isPendingForRouting,
                showButtons=true,
                onCompleted = onComplete.element
            )
        }

    }

}
