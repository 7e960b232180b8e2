package com.ixbelio.android.activity

/**
 * Single callback that delivers one text message to the listener.
 */
interface MessageListener {
    fun onMessage(message: String)

}
