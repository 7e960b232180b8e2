package app.dialogs2

/**
 * No-argument callback signalling that a claim action has finished.
 */
interface ClaimActionListener {
    fun onClaimActionDone()
}
