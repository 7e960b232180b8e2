package app.media.playback

import android.os.CountDownTimer

/**
 * Process-wide mutable fields, shared by every caller until something resets them.
 */
object CountdownState {
    var primaryTimer: CountDownTimer? = null
    var secondaryTimer: CountDownTimer? = null

    var running = false
    var finished = false
    var muted = false
    var baseTime = 0L
    var tickCount = 0
    var elapsedTime = 0L
    var retryCount = 0
}
