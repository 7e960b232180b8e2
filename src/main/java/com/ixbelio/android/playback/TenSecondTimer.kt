package com.ixbelio.android.playback

import android.os.CountDownTimer
import android.util.Log

class TenSecondTimer(
    remainingTime: Long,
    private var activity: NowPlayingActivity
) :
    CountDownTimer(remainingTime, 10_000) {
    override fun onTick(millisUntilFinished: Long) {

        Log.d("mytag", "tenSecondTimer onTick: $millisUntilFinished")
        // Sends the position in whole seconds with an epoch-seconds timestamp. One post is made
        // each time the timer ticks, at ten-second intervals.
        val duration = activity.player.currentPosition / 1000
        val timeNow = System.currentTimeMillis() / 1000
        activity.postWatchProgress(timeNow, duration)
        activity.playbackTimers.finished = true
    }

    override fun onFinish() {
        Log.d("mytag", "tenSecondTimer onFinish() called")
        activity.playbackTimers.finished = false
    }
}
