package com.ixbelio.android.dorlevik.epoxymodel;

import com.ixbelio.android.R;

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
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseAddress;
import com.ixbelio.android.dorlevik.activity.AudioPlayerActivity;
import com.ixbelio.android.dorlevik.activity.LivePlayerActivity;
import com.ixbelio.android.dorlevik.model.Album;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.Session;

import api.endpoints.ApiUrls;
import analytics2.ActivityHelper;
import callbacks.TimingClickedInterface;
import dorlevik.ui.LiveSessionDetailSheet;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card for a live session in progress. Bind starts an elapsed clock that ticks every second.
 * Except for zoom sessions, it also starts a viewer-count poll every 30 seconds. Both run on the
 * shared handler.
 */
public abstract class CalenderOngoingSessionLiveEpoxyModel extends EpoxyModelWithHolder<CalenderOngoingSessionLiveEpoxyModel.CalenderOngoingLiveSessionEpoxyHolder> {

    Album album;

    TimingClickedInterface timingClickedInterface;
    rx.subscriptions.CompositeSubscription disposables;
    /**
     * Kept from the latest bind, so the timer tasks always write into the current holder.
     */
    CalenderOngoingLiveSessionEpoxyHolder holder;
    Handler handler;
    String liveSource;
    int timingsId;
    long elapsedMillis;
    FragmentManager fragmentManager;
    /**
     * Each tick adds one second before formatting. The first tick after bind therefore already
     * shows one second more than the computed elapsed time.
     */
    private Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            String countDown = formatElapsed((elapsedMillis += 1000));
            holder.countDown.setText(countDown);
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * The first poll happens on start. The task then reschedules itself every 30,000 ms whatever
     * the request result.
     */
    private Runnable viewerCountTask = new Runnable() {
        @Override
        public void run() {
            fetchViewerCount();
            handler.postDelayed(this, 30_000);
        }
    };

    @Override
    public void bind(CalenderOngoingLiveSessionEpoxyHolder holder) {
        timingsId = album.getTimingsId();
        liveSource = album.getLiveSource();
        this.holder = holder;
        // visit-podcast shows the full background image plus the headphone icon. Other sources
        // draw the image over a two-colour gradient, and Color.parseColor throws on a malformed
        // colour string, so both colours must parse.
        if (album.getLiveSource().equalsIgnoreCase("visit-podcast")) {
            holder.backgroundImage.setVisibility(View.VISIBLE);
            Picasso.get().load(album.getImgUrl()).into(holder.backgroundImage);
            holder.headphone.setVisibility(View.VISIBLE);
        } else {
            holder.headphone.setVisibility(View.GONE);
            Picasso.get().load(album.getImgUrl()).into(holder.imageView);
            holder.backgroundImage.setVisibility(View.GONE);
            ActivityHelper.setGradientBackground(
                    holder.parent,
                    Color.parseColor(album.getLBackgroundColor()),
                    Color.parseColor(album.getRBackgroundColor()),
                    45, 8);
        }
        holder.title.setText(album.getTitle());
        holder.coachName.setText(album.getCoachName());
        // Zoom sessions hide the viewer count and are labelled Interactive.
        if (album.getLiveSource().equalsIgnoreCase("zoom")) {
            holder.eye.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
            holder.liveCount.setVisibility(View.GONE);
            holder.liveText.setText("Interactive");
        }

        /*
         * Open Bottom Sheet
         * */
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sendCardEvent(album);

                LiveSessionDetailSheet sheet = new LiveSessionDetailSheet();
                sheet.setSessionId(album.getSessionId());
                sheet.setStartTimestamp(album.getStartTimestamp());
                sheet.setSelectedIndex(album.getTimingsId());
                sheet.show(fragmentManager, "TAG");
            }
        });


        // This Session is used only by the live-player branch. The podcast branch builds its own,
        // putting the audio URL in videoUrl and the coach name in description.
        Session session = new Session();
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

                // Zoom opens the session link in whatever app handles it. Podcast goes to the
                // audio player and anything else to the live player, both given the start
                // timestamp.
                if (album.getLiveSource().equalsIgnoreCase("zoom")) {
                    String url = album.getLiveSourceUrl();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    holder.liveText.getContext().startActivity(intent);
                } else if (album.getLiveSource().equalsIgnoreCase("visit-podcast")) {
                    Session session = new Session();
                    session.title = album.getTitle();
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

        holder.share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sendShareEvent(holder.liveText.getContext(), album);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, album.getShareText());
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                holder.backgroundImage.getContext().startActivity(shareIntent);
            }
        });

        holder.liveCount.setText(String.valueOf(album.getLiveCount()));

        /*
         * Elapsed time since the session started
         * */
        long timeInMillis = album.getStartTimestamp() * 1000L;
        // The start timestamp is in seconds and is scaled to milliseconds above. A start 1,000 s
        // ago gives elapsedMillis 1,000,000, shown as 16:40.
        elapsedMillis = System.currentTimeMillis() - timeInMillis;

        startTimers();
    }

    /**
     * Formats minutes:seconds in UTC so the local zone adds no offset. Past an hour it wraps, e.g.
     * 3,725,000 ms gives 02:05.
     */
    private String formatElapsed(long millis) {
        Date date = new Date(millis);
        DateFormat format = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private void startTimers() {
        // Drop timers left over from an earlier bind so they do not run twice
        handler.removeCallbacks(countDownTask);
        handler.removeCallbacks(viewerCountTask);

        // The clock starts at once. Viewer polling is skipped for zoom, whose count is hidden in
        // bind.
        handler.post(countDownTask);

        if (!liveSource.equalsIgnoreCase("zoom")) {
            handler.post(viewerCountTask);
        }
    }

    private void fetchViewerCount() {
        if (disposables.isUnsubscribed()) {
            return;
        }

        // Errors go only to the two empty handlers below. A failed poll leaves the count as it
        // was, and the next poll still runs 30 s later.
        disposables.add(
                OkHttpRequests.getRequest(ApiUrls.trackStIdUrl + timingsId, ResponseAddress.class)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new rx.functions.Action0() {
                            @Override
                            public void call() {
                            }
                        })
                        .doOnError(CalenderOngoingSessionLiveEpoxyModel::ignoreRequestError)
                        .subscribe(responseAddress -> updateViewerCount(responseAddress),
                                CalenderOngoingSessionLiveEpoxyModel::ignoreViewerError));
    }

    private static void ignoreRequestError(Throwable throwable) {

    }

    private static void ignoreViewerError(Throwable throwable) {

    }

    private void updateViewerCount(ResponseAddress request) {
        // The count shows only above 40 viewers. At 40 or fewer, the eye, divider and count are
        // hidden.
        if (request.viewers > 40) {
            holder.eye.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.VISIBLE);
            holder.liveCount.setVisibility(View.VISIBLE);
            holder.liveCount.setText(String.valueOf(request.viewers));
        } else {
            holder.eye.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
            holder.liveCount.setVisibility(View.GONE);
        }
    }

    /**
     * The join, card and share events carry identical fields and differ only by event name.
     */
    private void sendJoinEvent(Context context, Album album) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("title", album.getTitle());
            obj.put("sessionId", album.getSessionId());
            obj.put("coachName", album.getCoachName());
            obj.put("type", album.getLiveSource());
            obj.put("liveStatus", album.getLiveStatus());
            obj.put("registerStatus", album.getRegisterStatus());
            obj.put("screenName", "Live Sessions Calendar");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Live Session Join", obj);

    }

    private void sendCardEvent(Album album) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("title", album.getTitle());
            obj.put("sessionId", album.getSessionId());
            obj.put("coachName", album.getCoachName());
            obj.put("type", album.getLiveSource());
            obj.put("liveStatus", album.getLiveStatus());
            obj.put("registerStatus", album.getRegisterStatus());
            obj.put("screenName", "Live Sessions Calendar");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Live Session Card", obj);

    }

    private void sendShareEvent(Context context, Album album) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("title", album.getTitle());
            obj.put("sessionId", album.getSessionId());
            obj.put("coachName", album.getCoachName());
            obj.put("type", album.getLiveSource());
            obj.put("liveStatus", album.getLiveStatus());
            obj.put("registerStatus", album.getRegisterStatus());
            obj.put("screenName", "Live Sessions Calendar");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Live Session Share", obj);

    }

    static class CalenderOngoingLiveSessionEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        ConstraintLayout parent;
        @BindView(R.id.textView51)
        TextView title;
        @BindView(R.id.textView52)
        TextView coachName;
        @BindView(R.id.imageView38)
        ImageView imageView;

        @BindView(R.id.view6)
        View line;

        @BindView(R.id.textView53)
        TextView countDown;
        @BindView(R.id.share_btn)
        ImageView share_btn;
        @BindView(R.id.live_count)
        TextView liveCount;
        @BindView(R.id.button14)
        LinearLayout joinNow;
        @BindView(R.id.eye)
        ImageView eye;
        @BindView(R.id.line)
        View line1;
        @BindView(R.id.live_text)
        TextView liveText;
        @BindView(R.id.backgroundImage)
        ImageView backgroundImage;
        @BindView(R.id.headphone)
        ImageView headphone;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
