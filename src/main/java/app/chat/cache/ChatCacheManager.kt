package app.chat.cache

import com.zoho.livechat.android.r_2

class ChatCacheManager private constructor() {
    val attributes = HashMap<String, String>()

    val visitedKeys = mutableSetOf<String>()
    var session: r_2? = null
    var chatId: String? = null
        private set

    var counts: HashMap<String, Int> = HashMap()
    var readFlags: LinkedHashMap<String, Boolean> = LinkedHashMap()
    var sentFlags: LinkedHashMap<String, Boolean> = LinkedHashMap()
    var pendingFlags: LinkedHashMap<String, Boolean> = LinkedHashMap()

    /**
     * Only the four count and flag maps are cleared. attributes, visitedKeys, session and chatId
     * keep their values.
     */
    fun clearCaches() {
        counts.clear()
        readFlags.clear()
        sentFlags.clear()
        pendingFlags.clear()
    }

    companion object {
        @Volatile
        private var instance: ChatCacheManager? = null
        private val lock = Any()

        /**
         * The instance is built lazily. After reset(), the next call builds a fresh manager with
         * empty maps.
         */
        fun obtain(): ChatCacheManager {
            return instance ?: synchronized(lock) {
                instance ?: ChatCacheManager().also { instance = it }
            }
        }

        @JvmStatic
        fun reset() {
            instance = null
        }
    }
}
