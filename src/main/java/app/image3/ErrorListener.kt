package app.image3

interface ErrorListener {
    /**
     * The message is optional; it defaults to null.
     */
    fun onError2(tag: String?, message: String? = null)
}
