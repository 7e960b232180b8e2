package com.ixbelio.android.activity

/**
 * No-argument callback; the receiver alone decides what the action is.
 */
interface ActionListener {
    fun onAction()

}
