package com.example.labs_packages.activity

import s1.v_2
import s1.x_2

/**
 * Passes the properties to v_2.p. ClearSemanticsSetter makes the same call.
 */
object ApplyDefaultSemantics : (x_2) -> Unit {
    fun applySemantics(properties: x_2) {
        v_2.p(properties)
    }

    override fun invoke(properties: x_2) {
        applySemantics(properties)
    }
}
