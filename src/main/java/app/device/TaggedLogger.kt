package app.device

import android.util.Log

/**
 * Logging stays off unless this is built with enabled = true.
 */
class TaggedLogger(private var enabled: Boolean = false) : Logger {

    fun isEnabled(): Boolean = enabled

    override fun d(tag: String, message: String) {
        if (isEnabled()) {
            Log.d(prefixTag(tag), message)
        }
    }

    override fun w(tag: String, message: String) {
        if (isEnabled()) {
            Log.w(prefixTag(tag), message)
        }
    }

    override fun error(tag: String, message: String, throwable: Throwable) {
        if (isEnabled()) {
            Log.e(prefixTag(tag), message, throwable)
        }
    }

    /**
     * Marks every tag, e.g. "Cart" is logged as "AS/Cart".
     */
    private fun prefixTag(tag: String): String = "AS/$tag"
}
