package com.ixbelio.android.dorlevik.epoxymodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.dorlevik.model.Album;
import com.squareup.picasso.Picasso;

import analytics2.ActivityHelper;
import callbacks.TimingClickedInterface;
import org.json.JSONException;
import org.json.JSONObject;
import dorlevik.ui.LiveSessionDetailSheet;

/**
 * Epoxy card for one live session. The caller sets album, fragmentManager and screenName before
 * binding. The click listeners read these fields again when a click fires.
 */
public abstract class SessionLiveAttendingModel extends EpoxyModelWithHolder<SessionLiveAttendingModel.SessionLiveAttendingEpoxyHolder> {

    FragmentManager fragmentManager;
    TimingClickedInterface repository;

    Album album;

    String screenName;

    @Override
    public void bind(SessionLiveAttendingModel.SessionLiveAttendingEpoxyHolder holder) {
        // getLiveSource() must not be null here. "visit-podcast" is matched in any case. Podcast
        // cards show the cover full-size with the audio badge.
        if (album.getLiveSource().equalsIgnoreCase("visit-podcast")) {
            holder.backgroundImage.setVisibility(View.VISIBLE);
            Picasso.get().load(album.getImgUrl()).into(holder.backgroundImage);
            holder.line1.setVisibility(View.VISIBLE);
            holder.audio.setVisibility(View.VISIBLE);
            holder.headphone.setVisibility(View.VISIBLE);
        } else {
            // Holders are recycled, so each branch sets every view it toggles. Otherwise a card
            // last bound as a podcast would keep its badge.
            holder.headphone.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
            holder.audio.setVisibility(View.GONE);
            Picasso.get().load(album.getImgUrl()).into(holder.imageView);
            holder.backgroundImage.setVisibility(View.GONE);
            // Color.parseColor throws IllegalArgumentException on a malformed string, so both
            // background colours must be valid for non-podcast sessions.
            ActivityHelper.applyGradient(holder.parent, Color.parseColor(album.getLBackgroundColor()), Color.parseColor(album.getRBackgroundColor()), 45, 8);
        }
        holder.title.setText(album.getTitle());
        holder.coachName.setText(album.getCoachName());
        holder.duration.setText(album.getDuration());
        holder.slotTime.setText(album.getSessionTimeDate());
        // A new listener is set on every bind, so a click always uses the album from the latest
        // bind.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent before the sheet is shown.
                trackCardClick(SessionLiveAttendingModel.this, album);
                LiveSessionDetailSheet liveSessionDetailSheet = new LiveSessionDetailSheet();
                liveSessionDetailSheet.setStartTimestamp(album.getStartTimestamp());
                liveSessionDetailSheet.setSessionId(album.getSessionId());
                liveSessionDetailSheet.show(fragmentManager, "TAG");
            }
        });

        holder.share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is tracked first, then the share text is offered as plain text to any
                // app that handles ACTION_SEND.
                trackShareClick(SessionLiveAttendingModel.this, holder.audio.getContext(), album);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, album.getShareText());
                intent.setType("text/plain");

                // The chooser makes the user pick a target each time instead of going straight to
                // a default app.
                Intent shareIntent = Intent.createChooser(intent, null);
                holder.backgroundImage.getContext().startActivity(shareIntent);
            }
        });
    }

    static class SessionLiveAttendingEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        ConstraintLayout parent;
        @BindView(R.id.textView51)
        TextView title;
        @BindView(R.id.textView52)
        TextView coachName;
        @BindView(R.id.textView53)
        TextView slotTime;
        @BindView(R.id.textView50)
        TextView duration;
        @BindView(R.id.imageView38)
        ImageView imageView;
        @BindView(R.id.background_time)
        LinearLayout background;
        @BindView(R.id.view6)
        View line;
        @BindView(R.id.share_btn)
        ImageView share_btn;
        @BindView(R.id.backgroundImage)
        ImageView backgroundImage;
        @BindView(R.id.line)
        View line1;
        @BindView(R.id.audio)
        TextView audio;
        @BindView(R.id.headphone)
        ImageView headphone;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * These static entry points only forward to the private senders. The listeners call them with
     * the enclosing model.
     */
    static void trackCardClick(SessionLiveAttendingModel sessionLiveAttendingModel, Album album) {
        sessionLiveAttendingModel.sendCardEvent(album);
    }

    static void trackShareClick(SessionLiveAttendingModel sessionLiveAttendingModel, Context context, Album album) {
        sessionLiveAttendingModel.sendShareEvent(context, album);
    }

    /**
     * A JSONException is only logged, so the event is still sent with the keys put before the
     * failure.
     */
    private void sendShareEvent(Context context, Album album) {
        JSONObject properties = new JSONObject();

        try {
            properties.put("title", album.getTitle());
            properties.put("sessionId", album.getSessionId());
            properties.put("coachName", album.getCoachName());
            properties.put("type", album.getLiveSource());
            properties.put("liveStatus", album.getLiveStatus());
            properties.put("registerStatus", album.getRegisterStatus());
            // Share reports the screenName field. The card event always reports "Live Sessions
            // Calendar".
            properties.put("screenName", screenName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Live Session Share", properties);
    }

    private void sendCardEvent(Album album) {
        JSONObject properties = new JSONObject();

        try {
            properties.put("title", album.getTitle());
            properties.put("sessionId", album.getSessionId());
            properties.put("coachName", album.getCoachName());
            properties.put("type", album.getLiveSource());
            properties.put("liveStatus", album.getLiveStatus());
            properties.put("registerStatus", album.getRegisterStatus());
            properties.put("screenName", "Live Sessions Calendar");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Live Session Card", properties);
    }
}
