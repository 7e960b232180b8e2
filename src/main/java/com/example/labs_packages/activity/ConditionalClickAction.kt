package com.example.labs_packages.activity

/**
 * Executes an action when a flag is enabled.
 */
class ConditionalClickAction(private val flag: Boolean, private val action: () -> Unit) : () -> Unit {
    /**
     * The flag is fixed at construction. When it is false, invoking does nothing.
     */
    fun invokeIfEnabled() {
        if (flag) action()
    }

    override fun invoke() {
        invokeIfEnabled()
    }
}
