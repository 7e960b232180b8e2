package com.ixbelio.android.dorlevik.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.dorlevik.model.AlbumDetails;
import com.ixbelio.android.dorlevik.model.LiveSessionDetails;
import com.ixbelio.android.model.ResponseAddress;
import com.melsania.helper.model.Session;

import java.util.List;

import api.endpoints.ApiUrls;
import app.presenter.FitnessApiClient;
import app.view.SessionHomeInterface;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Plays a live podcast session (live source "visit-podcast"), joined at the time elapsed since its
 * start, over the session's image, title and coach. It opens with a Session and its start time
 * ("session", "startTimeStamp", epoch seconds), or with "sessionId" and "timingId", whose details
 * it fetches first. Before the start the start view shows; an expired session shows the end view.
 */
public class AudioPlayerActivity extends AppCompatActivity implements SessionHomeInterface {
    private final Handler handler = new Handler();
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final FitnessApiClient presenter = new FitnessApiClient();
    private PlayerView playerView;
    private TextView duration;
    private TextView viewers;
    private ImageView eye;
    private ExoPlayer player;
    private Session session;
    private long startTimestamp;
    private int timingsId;

    private final Runnable durationRunnable = new Runnable() {
        @Override
        public void run() {
            duration.setText(DateUtils.formatElapsedTime(player.getCurrentPosition() / 1000));
            handler.postDelayed(this, 1000);
        }
    };

    private final Runnable viewersRunnable = new Runnable() {
        @Override
        public void run() {
            subscriptions.add(OkHttpRequests.getRequest(ApiUrls.trackStIdUrl + timingsId, ResponseAddress.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AudioPlayerActivity.this::updateViewers, Throwable::printStackTrace));
            handler.postDelayed(this, DateUtils.MINUTE_IN_MILLIS);
        }
    };

    private final Runnable startRunnable = this::startPlayback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        Visit.getInstance().openChat("Podcast Live Session Player", this);
        playerView = findViewById(R.id.player);
        duration = findViewById(R.id.duration);
        viewers = findViewById(R.id.no_of_viewers);
        eye = findViewById(R.id.eye);

        session = (Session) getIntent().getSerializableExtra("session");
        if (session == null) {
            timingsId = getIntent().getIntExtra("timingId", 0);
            presenter.joinLiveSession(this, getIntent().getIntExtra("sessionId", 0), timingsId);
        } else {
            timingsId = session.timingId;
            startTimestamp = getIntent().getLongExtra("startTimeStamp", 0);
            showSession();
        }
    }

    /** Shows the session's image, title and coach, then plays now or at the start time. */
    private void showSession() {
        ((TextView) findViewById(R.id.title)).setText(session.title);
        ((TextView) findViewById(R.id.subItemName)).setText(session.description);
        Glide.with(this).load(session.thumbnailUrl).into((ImageView) findViewById(R.id.image));
        long untilStart = startTimestamp * 1000 - System.currentTimeMillis();
        if (untilStart > 0) {
            findViewById(R.id.session_start).setVisibility(View.VISIBLE);
            handler.postDelayed(startRunnable, untilStart);
        } else {
            startPlayback();
        }
    }

    private void startPlayback() {
        findViewById(R.id.session_start).setVisibility(View.GONE);
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
        }
        player.setMediaItem(MediaItem.fromUri(Uri.parse(session.videoUrl)));
        // Joins the live audio at the time elapsed since the start
        player.seekTo(Math.max(0, System.currentTimeMillis() - startTimestamp * 1000));
        player.prepare();
        player.setPlayWhenReady(true);
        handler.post(durationRunnable);
        handler.post(viewersRunnable);
    }

    private void updateViewers(ResponseAddress address) {
        // As in the live video player, the count shows only above 40.
        int visibility = address.viewers > 40 ? View.VISIBLE : View.GONE;
        viewers.setVisibility(visibility);
        eye.setVisibility(visibility);
        viewers.setText(String.valueOf(address.viewers));
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (session != null) showSession();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    @Override
    public void onLiveSessionLoaded(LiveSessionDetails details) {
        session = new Session();
        session.sessionId = details.getSessionId();
        session.timingId = details.getTimingsId();
        session.title = details.getTitle();
        session.description = details.getCoachName();
        session.thumbnailUrl = details.getBackgroundImage();
        session.videoUrl = details.getAudioUrl();
        timingsId = details.getTimingsId();
        startTimestamp = details.getStartTimestamp();
        showSession();
    }

    @Override
    public void onSessionExpired() {
        findViewById(R.id.session_end).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSessionsLoaded(AlbumDetails albumDetails, List<? extends Session> sessions) {
    }
}
