package com.example.labs_packages.activity

/**
 * Stateless singleton; invoking it has no effect and returns Unit.
 */
internal object NoOpUnitAction : Function0<Unit> {
    fun doNothing() {}

    override fun invoke() {
        doNothing()
    }
}
