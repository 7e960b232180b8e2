package app.labs.listeners

/**
 * Told when the labs home's search card is tapped.
 */
interface SearchBarListener {
    fun onSearchBarClicked()
}
