package com.example.labs_packages.activity

import s1.x_2

/**
 * Leaves the properties unchanged. Use it where a semantics lambda is required.
 */
object PlainSemanticsSetterTwo : (x_2) -> Unit {
    fun applySemantics(properties: x_2) {
        // intentionally empty
    }

    override fun invoke(properties: x_2) {
        applySemantics(properties)
    }
}
