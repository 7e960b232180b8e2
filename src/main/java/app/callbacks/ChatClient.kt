package app.callbacks

import android.content.Context

internal class ChatClient @JvmOverloads constructor(context: Context, weClientId: String = "") :
    BaseChatClient(context, weClientId) {
    /**
     * The companion holds one shared instance, built by this two-argument constructor.
     */
    companion object : SingletonHolder<ChatClient, Context, String>(::ChatClient)
}
