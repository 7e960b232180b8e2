package app.dialogs2

/** The host of TermsDialog: told when the user accepts the terms. */
interface TermsAndConditionAcceptListener {
    fun onAction()
}
