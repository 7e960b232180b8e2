package app.chat.botmessages

import extensions.isNotNull
import kotlinx.coroutines.delay

class OnInfoMessageDelayContinuation(private val handler: WmsConversationsEventsHandler) {
    suspend fun invokeSuspend(){
        delay(2000)
        // Saves only if a message is still set after the two-second wait.
        if (handler.getMessage().isNotNull()){
            handler.getRepository().saveMessage(handler.getMessage()!!)
        }
    }
}
