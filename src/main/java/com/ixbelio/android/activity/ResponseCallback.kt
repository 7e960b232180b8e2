package com.ixbelio.android.activity

import app.epoxy.models.CallMode

/**
 * Single-method callback that delivers a CallMode result.
 */
interface ResponseCallback {
    fun onResult(callMode: CallMode)
}
