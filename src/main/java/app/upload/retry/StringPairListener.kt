package app.upload.retry

/**
 * Delivers two strings together in one call. Their order is fixed by the caller.
 */
interface StringPairListener {
    fun onStringsConfirmed(content1: String, content2: String)
}
