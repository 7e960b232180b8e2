package app.device

/**
 * Tagged logging; error also takes the throwable so it is logged with its stack trace.
 */
interface Logger {
    fun d(tag: String, message: String)
    fun w(tag: String, message: String)
    fun error(tag: String, message: String, throwable: Throwable)
}
