package com.ixbelio.android.playback

import android.os.CountDownTimer
import android.util.Log
import java.util.concurrent.TimeUnit

/**
 * Each one-second tick adds 1000 to baseTime and stores the remaining milliseconds in elapsedTime,
 * so a restarted timer continues from where this one stopped.
 */
class OneSecondTimer(
    remainingTime: Long,
    private var activity: NowPlayingActivity
) :
    CountDownTimer(remainingTime, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        Log.d("mytag", "oneSecondTimer onTick: $millisUntilFinished")

        activity.playbackTimers.baseTime += 1000
        activity.playbackTimers.elapsedTime = millisUntilFinished
        // Converts to whole seconds; for example, 7000 ms becomes 7.
        activity.playbackTimers.retryCount =
            TimeUnit.MILLISECONDS.toSeconds(activity.playbackTimers.baseTime).toInt()

        activity.playbackTimers.running = true
    }

    override fun onFinish() {
        Log.d("mytag", "oneSecondTimer onFinish() called")
        activity.playbackTimers.running = false
    }
}
