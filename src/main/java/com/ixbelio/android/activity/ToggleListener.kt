package com.ixbelio.android.activity

/**
 * Two booleans arrive in one call, so their order matters to implementers.
 */
interface ToggleListener {
    public fun onToggled(b: Boolean, b1: Boolean)
}
