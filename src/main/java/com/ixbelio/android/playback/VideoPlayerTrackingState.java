package com.ixbelio.android.playback;

import android.os.CountDownTimer;

/**
 * What the video player tracks while a session plays: the one-second and ten-second timers and
 * whether they run, the time left and the time actually watched.
 */
public class VideoPlayerTrackingState {
    public CountDownTimer oneSecondTimer;
    public CountDownTimer tenSecondTimer;
    public boolean oneSecondTimerIsRunning;
    public boolean tenSecondTimerIsRunning;
    public long milliUntilFinish;
    public long actualWatchDurationMilli;
    public int actualWatchDurationInSeconds;
}
