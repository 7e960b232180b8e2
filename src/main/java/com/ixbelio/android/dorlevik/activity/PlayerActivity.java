package com.ixbelio.android.dorlevik.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import api.endpoints.ApiUrls;

import analytics2.PlayerZoomGestureListener;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseAddress;
import com.ixbelio.android.playback.VideoPlayerTrackingState;
import com.ixbelio.android.dorlevik.model.AlbumDetails;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.melsania.helper.model.Session;

import app.dialogs.WorkoutFeedbackDialog;


import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.google.android.exoplayer2.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter.AlbumSessionPresenter;

public class PlayerActivity extends AppCompatActivity implements AlbumSessionPresenter.AlbumSessionListener {

    String videoUrl;
    ScaleGestureDetector gestureDetector;
    VideoPlayerTrackingState trackingState;
    double calories;
    Session session;
    float pendingSeekRatio;
    AlbumSessionPresenter presenter;
    int requestedSessionId = 0;
    rx.subscriptions.CompositeSubscription disposables = new rx.subscriptions.CompositeSubscription();
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private int resumeWindowIndex = 0;
    private long resumePosition = 0;
    private PlaybackListener playbackListener;

    /**
     * Only HLS is built here, so videoUrl must point at an HLS playlist.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(this, "exoplayer-codelab");
        return new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));
    }

    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        playerView.setSystemUiVisibility(
                PlayerView.SYSTEM_UI_FLAG_LOW_PROFILE
                        | PlayerView.SYSTEM_UI_FLAG_FULLSCREEN
                        | PlayerView.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | PlayerView.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | PlayerView.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | PlayerView.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void startPlayback() {

        // if timers are running cancel it
        if (trackingState.oneSecondTimerIsRunning) {
            trackingState.oneSecondTimer.cancel();
            trackingState.oneSecondTimerIsRunning = false;
        }
        if (trackingState.tenSecondTimerIsRunning) {
            trackingState.tenSecondTimer.cancel();
            trackingState.tenSecondTimerIsRunning = false;
        }

        if (player == null) {
            com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
            new DefaultTrackSelector(this, trackSelectionFactory);

            player = new SimpleExoPlayer.Builder(this).build();
        }
        playerView.setPlayer(player);

        Uri uri = Uri.parse(videoUrl);
        MediaSource mediaSource = buildMediaSource(uri);
        player.setPlayWhenReady(true);
        // The seek is set before prepare, so a player rebuilt after release resumes at the saved
        // window and position.
        player.seekTo(resumeWindowIndex, resumePosition);
        player.addListener(playbackListener);
        player.prepare(mediaSource, false, false);

        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // When playback resumes with time left, the timers continue from the remaining
                // time. On a pause, the timers stop and a stop event is sent.
                if (isPlaying) {
                    if (trackingState.milliUntilFinish > 0) {
                        startOneSecondTimer(trackingState.milliUntilFinish);
                        startTenSecondTimer(trackingState.milliUntilFinish);
                    }
                } else {
                    cancelTimers();
                    Log.d("mytag", "paused");
                    reportPause(PlayerActivity.this);
                }

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    // first time the player is ready: start the timers for the whole video duration
                    if (trackingState.milliUntilFinish == 0) {
                        long duration = getPlayer(PlayerActivity.this).getDuration();
                        startOneSecondTimer(duration);
                        startTenSecondTimer(duration);
                    }
                    // A saved completion ratio is applied once, on the first ready state, and then
                    // reset to 0 so later ready states don't jump back. For example, 0.5 of a
                    // 600000 ms video seeks to 300000 ms.
                    if (pendingSeekRatio > 0f) {
                        Log.d("PLAYER SEEk", String.valueOf(pendingSeekRatio * getPlayer(PlayerActivity.this).getDuration()));
                        getPlayer(PlayerActivity.this).seekTo((long) ((pendingSeekRatio) * getPlayer(PlayerActivity.this).getDuration()));
                        pendingSeekRatio = 0f;

                    }
                }
            }
        });
        trackVideoStarted();
    }

    private static void ignoreError(Throwable r) {
    }

    private static void ignoreResponse(ResponseAddress r) {
    }

    private static void ignoreErrorSecond(Throwable r) {
    }

    /**
     * UTC keeps the time zone from shifting a millisecond count. For example, 3725000 ms gives
     * "010205"; durations of 24 h or more wrap around.
     */
    private String formatTimeHms(long duration) {
        Date date = new Date(duration);
        DateFormat dateFormat = new SimpleDateFormat("HHmmss", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formatted = dateFormat.format(date);
        return formatted;
    }

    /**
     * Hours are dropped: 125000 ms and 3725000 ms both give "02:05".
     */
    private String formatMinutesSeconds(long duration) {
        Date date = new Date(duration);
        DateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formatted = dateFormat.format(date);
        return formatted;
    }

    private void releasePlayer() {
        if (player != null) {
            // Position and window are saved before release so that the next startPlayback can seek
            // back to them.
            resumePosition = player.getCurrentPosition();
            resumeWindowIndex = player.getCurrentWindowIndex();
            player.removeListener(playbackListener);
            player.release();
            player = null;
        }
    }

    private void postWatchProgress(long startTime, long duration) {

        JsonObject obj = new JsonObject();

        // Ids are sent only when positive, so an unset id (0 or below) is left out of the body.
        if (session.sessionId > 0) {
            obj.addProperty("sessionId", session.sessionId);
        }
        if (session.albumsSessionsId > 0) {
            obj.addProperty("albumsSessionsId", session.albumsSessionsId);
        }
        obj.addProperty("timestamp", startTime);
        obj.addProperty("duration", duration);
        obj.addProperty("actualWatchDuration", trackingState.actualWatchDurationInSeconds);

        // Responses and errors are both dropped, so a failed progress post is never retried or
        // reported.
        disposables.add(OkHttpRequests.postRequest(ApiUrls.trackUrl, obj, ResponseAddress.class).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).doOnError(r -> ignoreError(r)).subscribe(r -> ignoreResponse(r), r -> ignoreErrorSecond(r)));
    }

    private void trackVideoStopped() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("title", session.title);
            properties.put("albumId", session.albumsSessionsId);
            properties.put("coachName", session.coachName);
            properties.put("totalDuration", formatMinutesSeconds(player.getDuration()));
            properties.put("currentPosition", formatMinutesSeconds(player.getCurrentPosition()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Video Stopped", properties);
    }

    private void trackVideoStarted() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("title", session.title);
            properties.put("albumId", session.albumsSessionsId);
            properties.put("coachName", session.coachName);
            properties.put("totalDuration", formatMinutesSeconds(player.getDuration()));
            properties.put("currentPosition", formatMinutesSeconds(player.getCurrentPosition()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Video Started", properties);
    }

    private void trackVideoEnded() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("title", session.title);
            properties.put("albumId", session.albumsSessionsId);
            properties.put("coachName", session.coachName);
            properties.put("totalDuration", formatMinutesSeconds(player.getDuration()));
            properties.put("currentPosition", formatMinutesSeconds(player.getCurrentPosition()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Video Stopped", properties);
    }

    void startOneSecondTimer(Long milliSecond) {
        trackingState.oneSecondTimer = new CountDownTimer(milliSecond, 1000) {
            @Override
            public void onFinish() {
                trackingState.oneSecondTimerIsRunning = false;
            }

            @Override
            public void onTick(long l) {
                // Each tick adds exactly one second of watch time. milliUntilFinish keeps the
                // remaining time so a resumed timer continues from there.
                trackingState.actualWatchDurationMilli += 1000;

                trackingState.milliUntilFinish = l;

                trackingState.actualWatchDurationInSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(trackingState.actualWatchDurationMilli);

                trackingState.oneSecondTimerIsRunning = true;
            }
        };


        // The running flag turns true only on the first tick, so the start call is skipped only
        // once a previous timer has actually ticked.
        if (!trackingState.oneSecondTimerIsRunning) {
            trackingState.oneSecondTimer.start();
        }
    }

    void startTenSecondTimer(Long millisInFuture) {
        trackingState.tenSecondTimer = new CountDownTimer(millisInFuture, 10000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Sends the wall-clock time and the playback position, both in whole seconds; the
                // server receives the position as "duration".
                reportWatchProgress(PlayerActivity.this, System.currentTimeMillis() / 1000, getPlayer(PlayerActivity.this).getCurrentPosition() / 1000);

                trackingState.tenSecondTimerIsRunning = true;

            }

            @Override
            public void onFinish() {
                trackingState.tenSecondTimerIsRunning = false;
            }
        };

        if (!trackingState.tenSecondTimerIsRunning) {
            trackingState.tenSecondTimer.start();
        }
    }

    public void cancelTimers() {

        if (trackingState.oneSecondTimer != null) {
            trackingState.oneSecondTimer.cancel();
            trackingState.oneSecondTimerIsRunning = false;
        }

        if (trackingState.tenSecondTimer != null) {
            trackingState.tenSecondTimer.cancel();
            trackingState.tenSecondTimerIsRunning = false;
        }


    }

    /**
     * These static helpers let the anonymous and inner listeners reach the activity's private
     * player and tracking methods.
     */
    static SimpleExoPlayer getPlayer(PlayerActivity activity) {
        return activity.player;
    }

    static void reportWatchProgress(PlayerActivity activity, long startTime, long duration) {
        activity.postWatchProgress(startTime, duration);
    }

    static void reportPause(PlayerActivity activity) {
        activity.trackVideoStopped();
    }

    static void reportEnd(PlayerActivity activity) {
        activity.trackVideoEnded();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra reads as 0, which means landscape; any other value means portrait.
        int orientation = getIntent().getIntExtra("orientation", 0);
        if (orientation == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_live_player);
        Visit.getInstance().openChat("Video Product Video Player Screen", this);

        presenter = new AlbumSessionPresenter(this);

        trackingState = new VideoPlayerTrackingState();


        // A passed session wins. Otherwise the album is fetched, session stays null, and the
        // lifecycle methods won't start playback until onAlbumLoaded does.
        if (getIntent().hasExtra("session")) {
            session = (Session) getIntent().getSerializableExtra("session");
            pendingSeekRatio = session.completionRatio;
            videoUrl = session.videoUrl;
        } else if (getIntent().hasExtra("albumId")) {
            // Both ids default to -1, so the fetch runs only when both extras are present and
            // positive.
            int albumId = getIntent().getIntExtra("albumId", -1);
            requestedSessionId = getIntent().getIntExtra("sessionId", -1);
            // call api
            if (session == null && albumId > 0 && requestedSessionId > 0) {
                Log.d("mytag", "albumId: " + albumId + " sessionId: " + requestedSessionId + " calling api");
                presenter.fetchAlbum(albumId);
            }
        }

        playerView = findViewById(R.id.player);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        playbackListener = new PlaybackListener();
        // Keeps the screen awake while the video plays without touch input.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        gestureDetector = new ScaleGestureDetector(this, new PlayerZoomGestureListener(playerView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!disposables.isUnsubscribed()) {
            disposables.unsubscribe();
        }
    }

    @Override
    public void onBackPressed() {
        if (player != null) {
            Log.d("CDA", "onBackPressed Called");
            // Long arithmetic truncates to a whole percent: 479000 of 600000 ms gives 79, which is
            // below 80 and finishes without feedback.
            float total = (player.getCurrentPosition() * 100) / player.getDuration();

            Log.d("CDA 1", String.valueOf(player.getCurrentPosition()));
            Log.d("CDA 2", String.valueOf(player.getDuration()));
            Log.d("CDA 3", String.valueOf(total));

            if (total >= 80f) {
                // Feedback is offered on back press only when none has been given and the session
                // belongs to an album. Otherwise the activity just finishes.
                if (session.feedbackStatus == 0 && session.albumsSessionsId > 0) {
                    // launch feedback before pressing back button

                    // setting orientation
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    final WorkoutFeedbackDialog workoutFeedbackDialog = new WorkoutFeedbackDialog();
                    workoutFeedbackDialog.session = session;
                    workoutFeedbackDialog.setShowSessionDetails(true);
                    workoutFeedbackDialog.setWorkoutType(session.category);
                    workoutFeedbackDialog.workOutTime = formatTimeHms(player.getDuration());
                    workoutFeedbackDialog.show(getSupportFragmentManager(), WorkoutFeedbackDialog.Companion.getTagName());
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause/resume pair and the start/stop pair are split on the same Util.SDK_INT test, so only
        // one pair starts and releases the player in each cycle.
        if (Util.SDK_INT <= 23) {
            cancelTimers();
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume because the system can bring the bars back while the activity
        // is in the background.
        hideSystemUi();
        // player == null also covers the first resume under the other branch, when onStart skipped
        // playback because session was still null.
        if ((Util.SDK_INT <= 23 || player == null) && session != null) {
            startPlayback();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23 && session != null) {
            startPlayback();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            cancelTimers();
            releasePlayer();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the pinch detector and is reported as consumed.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onAlbumLoaded(AlbumDetails albumDetails, List<? extends Session> sessions) {
        Log.d("mutag", "showSessionDetails called");
        // The loop does not stop at a match, so every entry with the requested id replaces session
        // and starts playback.
        for (int i = 0; i < sessions.size(); i++) {
            if (sessions.get(i).sessionId == requestedSessionId) {
                session = sessions.get(i);
                pendingSeekRatio = session.completionRatio;
                videoUrl = session.videoUrl;

                Log.d("mytag", "videoSession: " + session);
                startPlayback();
            }

        }
    }

    private class PlaybackListener implements Player.Listener {

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            String stateString;
            switch (playbackState) {
                case ExoPlayer.STATE_IDLE:
                    stateString = "ExoPlayer.STATE_IDLE      -";
                    break;
                case ExoPlayer.STATE_BUFFERING:
                    stateString = "ExoPlayer.STATE_BUFFERING -";
                    break;
                case ExoPlayer.STATE_READY:
                    stateString = "ExoPlayer.STATE_READY     -";
                    break;
                // Ending stops both timers before the end event, so no progress post follows it.
                case ExoPlayer.STATE_ENDED:
                    stateString = "ExoPlayer.STATE_ENDED     -";
                    // cancelling all timers
                    cancelTimers();
                    reportEnd(PlayerActivity.this);

                    break;
                default:
                    stateString = "UNKNOWN_STATE             -";
                    break;
            }
            Log.d("mytag", "changed state to " + stateString);

            // showing feedback after video ends
            if (stateString.equalsIgnoreCase("ExoPlayer.STATE_ENDED     -") && session != null) {

                // The dialog needs feedbackStatus 0, a positive album session id, metFactor and
                // weight. If any of these fails, the activity finishes instead.
                if (!(session.feedbackStatus == 0 && session.albumsSessionsId > 0 && session.metFactor > 0 && session.weight > 0)) {
                    finish();
                } else {
                    // setting orientation
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    final WorkoutFeedbackDialog workoutFeedbackDialog = new WorkoutFeedbackDialog();
                    workoutFeedbackDialog.session = session;
                    workoutFeedbackDialog.setShowSessionDetails(true);
                    workoutFeedbackDialog.setWorkoutType(session.category);

                    // calories from MET factor, body weight and whole minutes watched
                    calories = (trackingState.actualWatchDurationInSeconds / 60) * (session.metFactor * 3.5 * session.weight) / 200.0;
                    workoutFeedbackDialog.setKcal(calories);
                    // Whole minutes and remaining seconds; for example, 125 s gives "2 mins 5
                    // secs".
                    workoutFeedbackDialog.workOutTime = trackingState.actualWatchDurationInSeconds / 60 + " mins " + trackingState.actualWatchDurationInSeconds % 60 + " secs";
                    workoutFeedbackDialog.show(getSupportFragmentManager(), WorkoutFeedbackDialog.Companion.getTagName());
                }
            }
        }
    }
}
