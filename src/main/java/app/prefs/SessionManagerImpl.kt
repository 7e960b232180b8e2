package app.prefs

import android.content.Context

class SessionManagerImpl(context: Context) : SessionManager(context) {
    /**
     * getInstance(context) returns one shared instance; only the first caller's context is used to
     * build it.
     */
    companion object : SingletonHolder<SessionManagerImpl, Context>(::SessionManagerImpl)
}
