package com.example.labs_packages.activity

import s1.v_2
import s1.x_2

/**
 * Passes the fixed text "Order status card" to v_2.L with the given properties.
 */
object OrderStatusCardSemantics : (x_2) -> Unit {
    fun applyLabel(properties: x_2) {
        v_2.L(properties, "Order status card")
    }

    override fun invoke(properties: x_2) {
        applyLabel(properties)
    }
}
