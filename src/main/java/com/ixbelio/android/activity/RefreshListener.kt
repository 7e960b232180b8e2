package com.ixbelio.android.activity

/**
 * No-argument signal asking the listener to refresh.
 */
interface RefreshListener {
    fun onRefresh()
}
