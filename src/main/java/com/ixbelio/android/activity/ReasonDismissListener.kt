package com.ixbelio.android.activity

/**
 * onDismiss takes no arguments, so an implementer must hold any state it needs.
 */
interface ReasonDismissListener {
    fun onDismiss()
}
