package com.ixbelio.android.activity

/**
 * No-argument signal raised on dismissal; no result is passed.
 */
interface DismissListener {
    fun onDismiss()
}
