package fitness

/**
 * Callback receiving the selected text as a plain string.
 */
interface TextSelectionListener {
    fun onTextSelected(text: String)
}
