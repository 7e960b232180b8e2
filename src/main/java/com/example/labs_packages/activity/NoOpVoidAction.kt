package com.example.labs_packages.activity

/**
 * Behaves the same as NoOpUnitAction: invoking it has no effect.
 */
internal object NoOpVoidAction : Function0<Unit> {
    fun doNothing() {}

    override fun invoke() {
        doNothing()
    }
}
