package com.ixbelio.android.playback

/**
 * Passed into the watch-progress request chain; it does nothing with the throwable.
 */
object ThrowableIgnorer {
    fun ignoreError(throwable: Throwable) {
    }
}
