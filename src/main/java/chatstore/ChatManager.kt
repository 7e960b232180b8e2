package chatstore

import android.app.Application
import app.chat.cache.ChatCacheManager
import com.zoho.livechat.android.r_2
import preferencekeys.PreferenceKey
import preferences.PreferencesManager
import repository.ChatRepository
import result.toChatResult

/**
 * The class has the responsibility to handle the chat data
 */
class ChatManager private constructor(application: Application) : ChatRepository {
    private val chatData: ChatCacheManager by lazy { ChatCacheManager.getInstance() }
    private val preferences: PreferencesManager by lazy { PreferencesManager.getOrCreate(application) }

    companion object {
        private var instance: ChatManager? = null
            private set

        fun getOrCreate(application: Application): ChatManager {
            // The first call creates the instance and later calls return it. The application
            // passed later is then ignored.
            return instance ?: synchronized(lock) {
                ChatManager(application).also { instance = it }
            }
        }

        private val lock = Any()
    }

    /**
     * Each cache call is wrapped in runCatching, so a thrown exception reaches the caller as a
     * chat result rather than propagating.
     */
    override fun setSession(session: r_2) = runCatching { chatData.setSession(session) }.toChatResult()
    override fun getSession() = runCatching { chatData.getSession() }.toChatResult()

    override fun setAttribute(key: String, value: String) =
        runCatching { chatData.attributes[key] = value }.toChatResult()

    override fun getAttributes() = runCatching { chatData.attributes }.toChatResult()

    /**
     * Not wrapped, so this goes straight to the preferences.
     */
    override fun getPreference(preferenceKey: PreferenceKey, defaultValue: Boolean) =
        preferences.getBoolean(preferenceKey, defaultValue)

}
