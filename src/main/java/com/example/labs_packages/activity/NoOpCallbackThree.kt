package com.example.labs_packages.activity

/**
 * Callback that does nothing, for places needing a () -> Unit with no action.
 */
object NoOpCallbackThree : () -> Unit {
    fun doNothing() {}

    override fun invoke() {
        doNothing()
    }
}
