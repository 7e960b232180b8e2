package com.ixbelio.android.dorlevik.epoxymodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseAddress;
import com.ixbelio.android.dorlevik.activity.AudioPlayerActivity;
import com.ixbelio.android.dorlevik.activity.LivePlayerActivity;
import com.ixbelio.android.dorlevik.model.Album;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.Session;

import api.endpoints.ApiUrls;
import dorlevik.ui.LiveSessionDetailSheet;
import rx.functions.Action0;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import callbacks.TimingClickedInterface;
import analytics2.ActivityHelper;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card for a live session in progress. It shows time elapsed since the start, ticking every
 * second. For every source but zoom, it also polls the viewer count every 30 seconds.
 */
public abstract class OngoingSessionLiveEpoxyModel extends EpoxyModelWithHolder<OngoingSessionLiveEpoxyModel.OngoingLiveSessionEpoxyHolder> {
    Album album;

    int timingsId;

    String liveSource;

    Handler handler;

    long elapsedMillis;

    FragmentManager fragmentManager;

    String screenName;

    TimingClickedInterface liveSessionStore;

    CompositeSubscription compositeDisposable;

    /**
     * Holder from the latest bind. Both runnables and updateViewerCount write into this one after
     * bind returns.
     */
    OngoingLiveSessionEpoxyHolder holder;

    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick adds a fixed 1000 ms instead of rereading the clock; the clock is read
            // again only on bind. The first tick runs right after bind. For example, a session
            // started 65 s ago first shows 01:06.
            elapsedMillis += 1000; // 1 second
            String timeString = formatElapsedTime(elapsedMillis);
            holder.countDown.setText(timeString);
            handler.postDelayed(this, 1000);
        }
    };
    private Runnable pollViewersRunnable = new Runnable() {
        @Override
        public void run() {
            fetchViewerCount();
            // The first fetch runs as soon as the runnable is posted, then again every 30000 ms.
            handler.postDelayed(this, 30000);
        }
    };

    /* ---------------- Logic ---------------- */

    private void startTimers() {
        // Drop callbacks from an earlier bind so the timers are not posted twice
        handler.removeCallbacks(countDownRunnable);
        handler.removeCallbacks(pollViewersRunnable);

        handler.post(countDownRunnable);

        // Zoom cards hide the viewer count, so no polling is started for them.
        if (!liveSource.equalsIgnoreCase("zoom")) {
            handler.post(pollViewersRunnable);
        }
    }

    @Override
    public void bind(OngoingLiveSessionEpoxyHolder holder) {

        // Copied to fields because fetchViewerCount and startTimers read them outside bind.
        this.timingsId = album.getTimingsId();
        this.liveSource = album.getLiveSource();
        this.holder = holder;

        // Podcasts show the full background image. Other sources load the smaller image and paint
        // a 45-degree gradient with radius 8 from the album's left and right colors.
        if (album.getLiveSource().equalsIgnoreCase("visit-podcast")) {
            holder.backgroundImage.setVisibility(View.VISIBLE);
            Picasso.get().load(album.getImgUrl()).into(holder.backgroundImage);
        } else {
            Picasso.get().load(album.getImgUrl()).into(holder.imageView);
            holder.backgroundImage.setVisibility(View.GONE);

            // Color.parseColor throws IllegalArgumentException on an unrecognised color string, so
            // non-podcast albums need both colors in a parseable form.
            ActivityHelper.setGradientBackground(holder.parent, Color.parseColor(album.getLBackgroundColor()), Color.parseColor(album.getRBackgroundColor()), 45, 8);

        }


        holder.title.setText(album.getTitle());
        holder.coachName.setText(album.getCoachName());

        // Zoom sessions hide the eye, line and count, and label the card "Interactive".
        if (album.getLiveSource().equalsIgnoreCase("zoom")) {
            holder.eye.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
            holder.liveCount.setVisibility(View.GONE);
            holder.liveText.setText("Interactive");
        }


        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sendCardClickEvent(album);

                // A tap on the card body opens the detail sheet rather than joining. Joining is on
                // joinNow only.
                LiveSessionDetailSheet sheet = new LiveSessionDetailSheet();
                sheet.setStartTimestamp(album.getStartTimestamp());
                sheet.setSessionId(album.getSessionId());
                sheet.show(fragmentManager, "TAG");
            }
        });

        // This session is used only by the LivePlayerActivity branch. The podcast branch builds
        // its own.
        final Session session = new Session();
        session.title = album.getTitle();
        session.timingId = album.getTimingsId();
        session.sessionId = album.getSessionId();
        session.videoUrl = album.getVideoUrl();
        session.description = album.getDescription();
        session.calorie = album.getCalorie();
        session.coachName = album.getCoachName();
        session.category = album.getCategory();

        holder.joinNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sendJoinEvent(holder.liveText.getContext(), album);
                if (album.getLiveSource().equalsIgnoreCase("zoom")) {
                    String liveSourceUrl = album.getLiveSourceUrl();

                    // Zoom opens liveSourceUrl in whatever app handles it. startActivity throws
                    // ActivityNotFoundException if no app does.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(liveSourceUrl));
                    holder.liveText.getContext().startActivity(intent);

                } else if (album.getLiveSource().equalsIgnoreCase("visit-podcast")) {
                    Session session = new Session();
                    session.title = album.getTitle();
                    // For podcasts, the audio URL travels in videoUrl, the thumbnail holds the
                    // background image, and the description holds the coach name.
                    session.thumbnailUrl = album.getBackgroundImage();
                    session.description = album.getCoachName();
                    session.videoUrl = album.getAudioUrl();

                    Intent intent = new Intent(holder.coachName.getContext(), AudioPlayerActivity.class);
                    intent.putExtra("startTimeStamp", album.getStartTimestamp());
                    intent.putExtra("session", session);
                    holder.joinNow.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(holder.coachName.getContext(), LivePlayerActivity.class);
                    intent.putExtra("startTimeStamp", album.getStartTimestamp());
                    intent.putExtra("session", session);
                    holder.joinNow.getContext().startActivity(intent);
                }
            }
        });


        // Initial count from the album. For non-zoom sessions, the first poll replaces it and
        // applies the above-40 rule.
        holder.liveCount.setText(String.valueOf(album.getLiveCount()));

        // The start timestamp is in seconds. For example, 1,700,000,000 s becomes
        // 1,700,000,000,000 ms, the unit of currentTimeMillis. The 1000L keeps the product in
        // long.
        long startTimestampMillis = album.getStartTimestamp() * 1000L;
        elapsedMillis = (System.currentTimeMillis() - startTimestampMillis);
        startTimers();


        holder.share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sendShareEvent(holder.liveText.getContext(), album);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, album.getShareText());
                sendIntent.setType("text/plain");

                // The chooser shows the app picker on every share, with no title.
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                holder.backgroundImage.getContext().startActivity(shareIntent);
            }
        });
    }

    private void sendShareEvent(Context context, Album album) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("title", album.getTitle());
            properties.put("sessionId", album.getSessionId());
            properties.put("coachName", album.getCoachName());
            properties.put("type", album.getLiveSource());
            properties.put("liveStatus", album.getLiveStatus());
            properties.put("registerStatus", album.getRegisterStatus());
            properties.put("screenName", screenName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent("Video Product Live Session Share", properties);
    }

    private void sendJoinEvent(Context context, Album album) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("title", album.getTitle());
            properties.put("sessionId", album.getSessionId());
            properties.put("coachName", album.getCoachName());
            properties.put("type", album.getLiveSource());
            properties.put("liveStatus", album.getLiveStatus());
            properties.put("registerStatus", album.getRegisterStatus());
            properties.put("screenName", screenName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent("Video Product Live Session Join", properties);
    }

    private void sendCardClickEvent(Album album) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("title", album.getTitle());
            properties.put("sessionId", album.getSessionId());
            properties.put("coachName", album.getCoachName());
            properties.put("type", album.getLiveSource());
            properties.put("liveStatus", album.getLiveStatus());
            properties.put("registerStatus", album.getRegisterStatus());
            // Card clicks always report this fixed screen name, not the screenName field used by
            // the share and join events.
            properties.put("screenName", "Live Sessions Calendar");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent("Video Product Live Session Card", properties);
    }

    /* ---------------- Networking Logic ---------------- */

    private void fetchViewerCount() {
        // Once the owner disposes compositeDisposable, each poll makes no request, while the
        // runnable keeps reposting until removed from the handler.
        if (!compositeDisposable.isUnsubscribed()) {
            // The request runs on the io scheduler. The result is observed on the main thread
            // because updateViewerCount changes views.
            compositeDisposable.add(
                    OkHttpRequests.getRequest((ApiUrls.trackStIdUrl + timingsId), ResponseAddress.class)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                }
                            })
                            .doOnError(OngoingSessionLiveEpoxyModel::logFetchError)
                            .subscribe(
                                    OngoingSessionLiveEpoxyModel.this::updateViewerCount,
                                    OngoingSessionLiveEpoxyModel::logViewerError
                            )
            );
        }
    }

    // Errors of the viewer count request are ignored
    private static void logFetchError(Throwable throwable) {
    }

    private void updateViewerCount(ResponseAddress response) {
        // The count shows only above 40 viewers. At 40 or fewer, the eye, line and number are
        // hidden again.
        if (response.viewers > 40) {
            holder.eye.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.VISIBLE);
            holder.liveCount.setVisibility(View.VISIBLE);
            holder.liveCount.setText(String.valueOf(response.viewers));
        } else {
            holder.eye.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
            holder.liveCount.setVisibility(View.GONE);
        }
    }

    /**
     * Errors are dropped. The next poll, 30 s later, is the only retry.
     */
    private static void logViewerError(Throwable throwable) {
    }

    private String formatElapsedTime(long millis) {
        // mm:ss in UTC formats the millis as a duration, not as local wall-clock time. Minutes
        // wrap at one hour: 3,725,000 ms (1 h 2 min 5 s) shows 02:05.
        Date date = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
        sdf.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /* ---------------- Butterknife Holder ---------------- */

    static class OngoingLiveSessionEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        ConstraintLayout parent;

        @BindView(R.id.textView51)
        TextView title;

        @BindView(R.id.textView52)
        TextView coachName;

        @BindView(R.id.textView53)
        TextView countDown;

        @BindView(R.id.imageView38)
        ImageView imageView;

        @BindView(R.id.button14)
        LinearLayout joinNow;

        @BindView(R.id.view6)
        View line;

        @BindView(R.id.share_btn)
        ImageView share_btn;

        @BindView(R.id.live_count)
        TextView liveCount;

        @BindView(R.id.eye)
        ImageView eye;

        @BindView(R.id.line)
        View line1;

        @BindView(R.id.live_text)
        TextView liveText;

        @BindView(R.id.backgroundImage)
        ImageView backgroundImage;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
