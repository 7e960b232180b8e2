package app.dialogs2

/**
 * Callbacks for a text value the user submitted and a delay value the user set.
 */
interface ContactEventListener {
    fun onTextSubmitted(text: String)

    fun onDelaySet(delay: Long)
}
