package com.ixbelio.android.playback

import com.ixbelio.android.model.ResponseAddress

/**
 * Passed into the watch-progress request chain; the ResponseAddress is discarded.
 */
object AddressIgnorer {
    fun ignoreAddress(address: ResponseAddress) {
    }
}
