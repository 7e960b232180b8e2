package com.ixbelio.android.dorlevik.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseAddress;
import com.ixbelio.android.dorlevik.model.AlbumDetails;
import com.ixbelio.android.dorlevik.model.LiveSessionDetails;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;
import com.melsania.helper.model.Session;

import analytics2.PlayerZoomGestureListener;

import api.endpoints.ApiUrls;

import app.dialogs.WorkoutFeedbackDialog;


import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.presenter.FitnessApiClient;

import com.google.android.exoplayer2.util.Util;

import app.view.SessionHomeInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plays a live HLS session joined at the time elapsed since its start. Before the start it shows a
 * countdown. While playing it reports watch time, polls the viewer count, and reports start and
 * stop analytics.
 */
public class LivePlayerActivity extends AppCompatActivity implements SessionHomeInterface {
    private static final String TAG = PlayerActivity.class.getName();
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.four)
    TextView four;
    @BindView(R.id.five)
    TextView five;
    @BindView(R.id.six)
    TextView six;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.no_of_viewers)
    TextView no_of_viewers;
    @BindView(R.id.eye)
    ImageView eye;
    @BindView(R.id.cross)
    ImageView cross;
    @BindView(R.id.session_end)
    View sessionEnd;
    @BindView(R.id.session_start)
    View session_start;
    @BindView(R.id.session_end_button)
    Button session_end_button;
    String videoUrl;
    int sessionId;
    int timingsId;
    long startTimestamp;
    Session session;
    ScaleGestureDetector gestureDetector;
    int actualWatchSeconds;
    long watchStartTime;
    /**
     * Milliseconds left until the session starts. Only the countdown reduces it, by 1000 per tick.
     */
    long countdownMillis;
    rx.subscriptions.CompositeSubscription disposables = new rx.subscriptions.CompositeSubscription();
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private PlayerEventListener playerListener;
    /**
     * These three hold the player state saved by releasePlayer, so the next startPlayback can
     * restore it.
     */
    private boolean playWhenReady = true;
    private int savedWindowIndex = 0;
    private long savedPosition = 0;
    private LinearLayout controlsLayout;
    FitnessApiClient presenter = new FitnessApiClient();

    private MediaSource buildMediaSource(Uri uri) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "exoplayer-codelab");
        // The stream is treated as HLS whatever the URL looks like.
        return new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));
    }

    private Handler handler = new Handler();
    private Runnable durationRunnable = new Runnable() {
        @Override
        public void run() {

            String time = formatPositionTime(player.getCurrentPosition());
            duration.setText(time);

            // Refreshes the position label once a second until callbacks are removed in onPause or
            // onStop.
            handler.postDelayed(this, 1000);
        }
    };
    long watchTimeMillis;
    private Runnable watchTimeRunnable = new Runnable() {
        @Override
        public void run() {

            // The first run is posted immediately, so the first report already counts 10 s. After
            // 3 ticks this is 30,000 ms and actualWatchSeconds is 30.
            watchTimeMillis = watchTimeMillis + 10000;
            actualWatchSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(watchTimeMillis);
            // timestamp is wall-clock epoch seconds. duration is the player position in seconds,
            // not a length.
            long timestamp = System.currentTimeMillis() / 1000;
            long duration = player.getCurrentPosition() / 1000;

            sendWatchTime(timestamp, duration);

            handler.postDelayed(this, 10000);
        }
    };


    private void fetchViewers() {
        // The subscription is added to disposables so onDestroy can dispose it. Request errors go
        // to the empty handlers and are dropped.
        disposables.add(OkHttpRequests.getRequest(ApiUrls.trackStIdUrl + timingsId, ResponseAddress.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(LivePlayerActivity::onViewersRequestFailed)
                .subscribe(address -> {
                    updateViewers(address);
                }, LivePlayerActivity::onViewersSubscribeFailed));
    }

    private static void onViewersRequestFailed(Throwable e) {
    }

    private void updateViewers(ResponseAddress address) {
        // The count is shown only above 40. At 40 or fewer the label and the eye icon are hidden.
        if (address.viewers > 40) {
            no_of_viewers.setVisibility(View.VISIBLE);
            eye.setVisibility(View.VISIBLE);
            no_of_viewers.setText(String.valueOf(address.viewers));
        } else {
            no_of_viewers.setVisibility(View.GONE);
            eye.setVisibility(View.GONE);
        }
    }

    private static void onViewersSubscribeFailed(Throwable e) {
    }

    private Runnable viewersRunnable = new Runnable() {
        @Override
        public void run() {
            fetchViewers();
            // Polls the viewer count once a minute.
            handler.postDelayed(this, DateUtils.MINUTE_IN_MILLIS);
        }
    };

    private int getDurationSeconds() {
        int duration = 0;
        // If the player has been released, the exception is caught and 0 is returned.
        try {
            duration = (int) player.getDuration() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }


    @SuppressLint("InlinedApi")
    private void hideSystemUi() {
        playerView.setSystemUiVisibility(PlayerView.SYSTEM_UI_FLAG_LOW_PROFILE
                | PlayerView.SYSTEM_UI_FLAG_FULLSCREEN
                | PlayerView.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | PlayerView.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | PlayerView.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | PlayerView.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void startPlayback() {
        // Without a URL nothing is started: no runnables, no controls, no player.
        if (videoUrl == null) {
            return;
        }
        // Each call posts these loops again. onPause or onStop removes them before the next start.
        handler.post(durationRunnable);
        handler.post(watchTimeRunnable);
        handler.post(viewersRunnable);
        controlsLayout.setVisibility(View.VISIBLE);
        if (player == null) {
            com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory cfBuilder = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
            // The created selector is not handed to the player
            new DefaultTrackSelector(this, cfBuilder);
            SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(this);

            player = playerBuilder.build();
        }
        playerView.setPlayer(player);

        Uri uri = Uri.parse(videoUrl);
        MediaSource mediaSource = buildMediaSource(uri);

        player.setPlayWhenReady(playWhenReady);
        // Restores the position saved by releasePlayer.
        player.seekTo(savedWindowIndex, savedPosition);

        player.addListener(playerListener);

        // Join the live session at the time elapsed since it started
        watchStartTime = System.currentTimeMillis() - (startTimestamp * 1000);
        // With startTimestamp 1,700,000,000 s and a clock of 1,700,000,090,000 ms, this seeks
        // 90,000 ms (1:30) into the stream. If the start is still ahead, the value is negative.
        player.seekTo(watchStartTime);

        // Passing false for resetPosition keeps the position set by the seeks above.
        player.prepare(mediaSource, false, false);

        Handler videoStartedHandler = new Handler(Looper.getMainLooper());
        // The started event reads the player duration, which is only known after the media loads.
        // If the player is released first, getDurationSeconds reports 0.
        videoStartedHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendVideoStartedEvent();
            }
        }, 2000);
        // onTouchEvent ignores touches until this detector exists.
        gestureDetector = new ScaleGestureDetector(LivePlayerActivity.this, new PlayerZoomGestureListener(playerView));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        Visit.getInstance().openChat("Video Product Live Session Video Player", LivePlayerActivity.this);
        ButterKnife.bind(this);

        controlsLayout = findViewById(R.id.linearLayout);

        // There are two entry paths. With a Session extra, playback begins in onStart or onResume.
        // With only IDs, the details are fetched and onLiveSessionLoaded starts playback or the
        // countdown. Missing IDs default to 0.
        session = (Session) getIntent().getSerializableExtra("session");
        if (session == null) {
            sessionId = getIntent().getIntExtra("sessionId", 0);
            timingsId = getIntent().getIntExtra("timingId", 0);
            controlsLayout.setVisibility(View.GONE);
            presenter.joinLiveSession(this, sessionId, timingsId);
        } else {
            sessionId = session.sessionId;
            timingsId = session.timingId;
            // startTimeStamp is in epoch seconds; every use multiplies it by 1000.
            startTimestamp = getIntent().getLongExtra("startTimeStamp", 0);
            videoUrl = session.videoUrl;
        }
        playerView = findViewById(R.id.player);

        session_end_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LivePlayerActivity.this, SessionCalenderActivity.class);
                startActivity(intent);
                finish();
            }
        });

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playerListener = new PlayerEventListener();

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes all pending requests once.
        if (!disposables.isUnsubscribed()) {
            disposables.unsubscribe();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Playback is released in onPause when Util.SDK_INT is 23 or lower, and in onStop otherwise.
        // This mirrors where onResume and onStart start it, so each start is paired with one
        // release.
        if (Util.SDK_INT <= 23) {

            releasePlayer();
            handler.removeCallbacks(countdownRunnable);
            handler.removeCallbacks(durationRunnable);
            handler.removeCallbacks(watchTimeRunnable);
            handler.removeCallbacks(viewersRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideSystemUi();
        // session is null until fetched details arrive, so nothing starts here on the fetch path.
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

            releasePlayer();
            handler.removeCallbacks(countdownRunnable);
            handler.removeCallbacks(durationRunnable);
            handler.removeCallbacks(watchTimeRunnable);
            handler.removeCallbacks(viewersRunnable);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        // Consumes every touch, so the activity keeps receiving the pinch gesture.
        return true;
    }

    /**
     * Only the playback-state callback does anything. All other callbacks are empty.
     */
    private class PlayerEventListener implements Player.Listener {
        @Override
        public void onSkipSilenceEnabledChanged(boolean isPlaying) {
        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands arg0) {

        }

        @Override
        public void onTimelineChanged(Timeline arg0, int arg1) {

        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int arg0) {
        }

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
                case ExoPlayer.STATE_ENDED:
                    stateString = "ExoPlayer.STATE_ENDED     -";

                    // Watch-time reporting stops at the end of playback. The other loops keep
                    // running until onPause or onStop.
                    handler.removeCallbacks(watchTimeRunnable);

                    break;
                default:
                    stateString = "UNKNOWN_STATE             -";
                    break;
            }
            Log.d(TAG, "changed state to " + stateString + " playWhenReady: " + playWhenReady);

            // This compares the label text, so it must match the STATE_ENDED string above exactly.
            if (stateString.equalsIgnoreCase("ExoPlayer.STATE_ENDED     -")) {
                // A feedbackStatus of 0 shows the feedback dialog in portrait. Any other value
                // closes the screen.
                if (session.feedbackStatus == 0) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    WorkoutFeedbackDialog workoutFeedbackDialog = new WorkoutFeedbackDialog();
                    workoutFeedbackDialog.session = session;
                    workoutFeedbackDialog.setShowSessionDetails(false);
                    workoutFeedbackDialog.setWorkoutType(session.category);
                    // A duration of 754,000 ms reads "12 mins 34 secs".
                    workoutFeedbackDialog.workOutTime = TimeUnit.MILLISECONDS.toMinutes(player.getDuration()) + " mins " + (TimeUnit.MILLISECONDS.toSeconds(player.getDuration()) % 60) + " secs";
                    workoutFeedbackDialog.show(getSupportFragmentManager(), WorkoutFeedbackDialog.Companion.getTagName());

                } else {
                    finish();
                }
            }
        }

        @Override
        public void onPositionDiscontinuity(int arg0) {
        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo arg0) {

        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata arg0) {

        }

        @Override
        public void onIsLoadingChanged(boolean arg0) {

        }

        @Override
        public void onDeviceVolumeChanged(int arg0, boolean arg1) {

        }

        @Override
        public void onRenderedFirstFrame() {

        }

        @Override
        public void onSurfaceSizeChanged(int arg0, int arg1) {

        }

        @Override
        public void onPlayerError(PlaybackException arg0) {
        }

        @Override
        public void onAudioSessionIdChanged(int arg0) {

        }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters arg0) {
        }

        @Override
        public void onTracksChanged(Tracks arg0) {

        }

        @Override
        public void onLoadingChanged(boolean arg0) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean arg0) {

        }

        public void c0() {
        }

        @Override
        public void onPlayerErrorChanged(PlaybackException arg0) {

        }

        @Override
        public void onVolumeChanged(float arg0) {
        }

        @Override
        public void onEvents(Player player, Player.Events events) {

        }

        @Override
        public void onCues(com.google.android.exoplayer2.text.CueGroup cueGroup) {

        }

        @Override
        public void onPlayerStateChanged(boolean arg0, int arg1) {

        }

        @Override
        public void onCues(List<com.google.android.exoplayer2.text.Cue> list) {

        }

        @Override
        public void onAudioAttributesChanged(AudioAttributes arg0) {

        }

        @Override
        public void onMediaItemTransition(MediaItem arg0, int arg1) {

        }

        @Override
        public void onPlayWhenReadyChanged(boolean arg0, int arg1) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters arg0) {

        }

        @Override
        public void onPlaylistMetadataChanged(MediaMetadata arg0) {
        }

        @Override
        public void onMetadata(com.google.android.exoplayer2.metadata.Metadata arg0) {

        }

        @Override
        public void onVideoSizeChanged(com.google.android.exoplayer2.video.VideoSize arg0) {
        }

        @Override
        public void onIsPlayingChanged(boolean arg0) {
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }
    }

    private static void onWatchTimeRequestFailed(Throwable e) {

    }

    private static void onWatchTimeSubscribeFailed(Throwable e) {

    }

    private static void onWatchTimeSent(ResponseAddress response) {

    }

    private String formatCountdownTime(long millis) {
        // Six digits, HHMMSS, with no separators. 3,724,000 ms gives "010204". At 100 hours or
        // more the hour part grows, and only the first six characters are read.
        return String.format("%02d" + "%02d" + "%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    private String formatPositionTime(long millis) {
        Date date = new Date(millis);
        // UTC keeps the zone offset out of the result, so milliseconds read as elapsed time. An
        // hour or more wraps: 3,725,000 ms gives "02:05".
        DateFormat formatter = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date);
    }

    private void releasePlayer() {
        if (player != null) {

            // This must run before release, because the stopped event reads the player position.
            sendVideoStoppedEvent();
            savedPosition = player.getCurrentPosition();
            savedWindowIndex = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();

            // The listener is removed before release so that no state callbacks reach a released
            // player.
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
    }

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The first run is posted immediately, so the first value shown is one second below
            // the remaining time. Time is counted by ticks, not read from the clock.
            countdownMillis = countdownMillis - 1000;
            // At zero or below the overlay hides and playback starts. A countdown of exactly 0
            // reaches -1000 here on the first tick.
            if (countdownMillis <= 0) {
                session_start.setVisibility(View.GONE);
                startPlayback();
                handler.removeCallbacks(countdownRunnable);
            } else {

                String time = formatCountdownTime(countdownMillis);

                // Each character of HHMMSS goes to its own digit view, one through six.
                one.setText(String.valueOf(time.charAt(0)));
                two.setText(String.valueOf(time.charAt(1)));
                three.setText(String.valueOf(time.charAt(2)));
                four.setText(String.valueOf(time.charAt(3)));
                five.setText(String.valueOf(time.charAt(4)));
                six.setText(String.valueOf(time.charAt(5)));

                handler.postDelayed(this, 1000);
            }
        }
    };


    private void startCountdown() {
        handler.post(countdownRunnable);
    }

    private void sendWatchTime(long timestamp, long duration) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sessionsTimingsId", timingsId);
        jsonObject.addProperty("timestamp", timestamp);
        jsonObject.addProperty("duration", duration);
        jsonObject.addProperty("actualWatchDuration", actualWatchSeconds);

        disposables.add(OkHttpRequests.postRequest(ApiUrls.trackUrl, jsonObject, ResponseAddress.class)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(LivePlayerActivity::onWatchTimeRequestFailed)
                .subscribe(response -> {
                    onWatchTimeSent(response);
                }, LivePlayerActivity::onWatchTimeSubscribeFailed));
    }

    private void sendVideoStartedEvent() {
        JSONObject details = new JSONObject();
        try {
            details.put("title", session.title);
            details.put("sessionId", session.sessionId);
            details.put("coachName", session.coachName);
            details.put("totalDuration", getDurationSeconds());
            // A start still in the future gives a negative value, which is reported as 0.
            if (watchStartTime < 0) {
                details.put("currentPosition", 0);
            } else {
                details.put("currentPosition", watchStartTime / 1000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent("Video Product Video Started", details);
    }

    private void sendVideoStoppedEvent() {
        JSONObject details = new JSONObject();
        try {
            details.put("title", session.title);
            details.put("sessionId", session.sessionId);
            details.put("coachName", session.coachName);
            details.put("totalDuration", getDurationSeconds());
            details.put("currentPosition", player.getCurrentPosition() / 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent("Video Product Video Stopped", details);
    }

    @Override
    public void onSessionExpired() {
        sessionEnd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLiveSessionLoaded(LiveSessionDetails liveSessionDetails) {
        // An expired session leaves the screen as it is.
        if (!liveSessionDetails.getStatus().equalsIgnoreCase("expired")) {
            timingsId = liveSessionDetails.getTimingsId();
            sessionId = liveSessionDetails.getSessionId();
            videoUrl = liveSessionDetails.getVideoUrl();
            startTimestamp = liveSessionDetails.getStartTimestamp();

            // This built Session carries only an ID, a title and a coach name, which is what the
            // analytics events read.
            session = new Session();
            session.sessionId = sessionId;
            session.title = liveSessionDetails.getTitle();
            session.coachName = liveSessionDetails.getCoachName();

            // If the start has passed, playback begins now. Otherwise the countdown runs; with
            // startTimestamp 1,700,000,000 s and a clock of 1,699,999,940,000 ms, it starts at
            // 60,000 ms.
            if (System.currentTimeMillis() - (startTimestamp * 1000) > 0) {
                startPlayback();
            } else {
                countdownMillis = (startTimestamp * 1000) - System.currentTimeMillis();
                session_start.setVisibility(View.VISIBLE);
                startCountdown();
            }
        }
    }

    @Override
    public void onSessionsLoaded(AlbumDetails albumDetails, List<? extends Session> list) {

    }
}
