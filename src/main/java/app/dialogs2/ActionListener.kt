package app.dialogs2

/**
 * Host-side callbacks for a dialog offering a primary and a secondary action.
 */
interface ActionListener {

    fun onPrimaryAction()
    fun onSecondaryAction()

}
