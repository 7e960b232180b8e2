package logging

import android.util.Log

/** The app's debug log, as the consult screens write it. */
object AppLog {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
