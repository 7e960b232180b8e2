package app.chat.botmessages

import java.util.Hashtable
import kotlinx.coroutines.sync.withLock
import app.scope.AppScope
import app.scope.AppScope.Mutexes

class OnChatPickupContinuation(
    private val data: Hashtable<String, Any?>
) {

    suspend fun invokeSuspend(){
        // Pickups wait on firstMutex, so they never overlap other holders of that lock.
        val mutex=Mutexes.firstMutex
        mutex.withLock {
            AppScope.scope.handleChatPickup(data)
        }
    }
}
