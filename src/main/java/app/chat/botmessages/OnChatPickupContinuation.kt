package app.chat.botmessages

import java.util.Hashtable
import kotlinx.coroutines.sync.withLock
import app.scope.AppScope
import app.scope.Mutexes

class OnChatPickupContinuation(
    private val data: Hashtable<String, Any?>
) {

    suspend fun invokeSuspend(){
        // Pickups wait on firstMutex, so they never overlap other holders of that lock.
        val mutex=Mutexes.firstMutex
        mutex.withLock {
            AppScope.getScope().handleChatPickup(data)
        }
    }
}
