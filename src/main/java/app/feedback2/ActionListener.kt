package app.feedback2

/**
 * Callback to report that an action has finished. It passes no result.
 */
interface ActionListener {

    fun onActionComplete()

}
