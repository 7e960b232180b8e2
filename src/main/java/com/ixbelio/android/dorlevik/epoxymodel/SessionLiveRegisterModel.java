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
 * Epoxy card for a live session with a register button and one or more time slots. The caller sets
 * album and fragmentManager before binding. getTimings() must not be null.
 */
public abstract class SessionLiveRegisterModel extends EpoxyModelWithHolder<SessionLiveRegisterModel.SessionLiveRegisterEpoxyHolder> {

    TimingClickedInterface repository;
    FragmentManager fragmentManager;

    Album album;

    String screenName;


    @Override
    public void bind(SessionLiveRegisterEpoxyHolder holder) {
        // getLiveSource() must not be null. Podcast cards show the full-size cover and audio
        // badge. Other sources get the small image and a two-colour gradient.
        if (album.getLiveSource().equalsIgnoreCase("visit-podcast")) {
            holder.backgroundImage.setVisibility(View.VISIBLE);
            Picasso.get().load(album.getImgUrl()).into(holder.backgroundImage);
            holder.line1.setVisibility(View.VISIBLE);
            holder.audio.setVisibility(View.VISIBLE);
            holder.headphone.setVisibility(View.VISIBLE);
        } else {
            // Both branches set every toggled view because holders are recycled between sessions.
            holder.headphone.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
            holder.audio.setVisibility(View.GONE);
            Picasso.get().load(album.getImgUrl()).into(holder.imageView);
            holder.backgroundImage.setVisibility(View.GONE);
            // Color.parseColor throws on a malformed colour string, so both background colours
            // must be valid for non-podcast sessions.
            ActivityHelper.applyGradient(holder.parent, Color.parseColor(album.getLBackgroundColor()), Color.parseColor(album.getRBackgroundColor()), 45, 8);
        }
        holder.title.setText(album.getTitle());
        holder.coachName.setText(album.getCoachName());
        holder.duration.setText(album.getDuration());
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackCardClick(SessionLiveRegisterModel.this, album);
                LiveSessionDetailSheet liveSessionDetailSheet = new LiveSessionDetailSheet();
                liveSessionDetailSheet.setStartTimestamp(album.getStartTimestamp());
                liveSessionDetailSheet.setSessionId(album.getSessionId());
                liveSessionDetailSheet.show(fragmentManager, "TAG");
            }
        });


        // The label appears only when there is more than one timing, and shows the full count:
        // three timings give "+ 3 more". INVISIBLE keeps the label's space in the layout, so the
        // row does not shift between cards.
        if (album.getTimings().size() > 1) {
            holder.moreTime.setVisibility(View.VISIBLE);
            holder.moreTime.setText("+ "+album.getTimings().size() + " more");
        }else{
            holder.moreTime.setVisibility(View.INVISIBLE);
        }

        // With exactly one timing, the session's own date-time text is shown. Otherwise the first
        // slot's time is shown. An empty list throws IndexOutOfBoundsException at get(0), so every
        // album bound here needs at least one timing.
        if(album.getTimings().size() == 1) {
            holder.time1.setText(album.getSessionTimeDate());
        }else{
            holder.time1.setText(album.getTimings().get(0).getTimeSlot());
        }

        // Register opens the same detail sheet as the card click. Only the tracked event name
        // differs.
        holder.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackRegisterClick(SessionLiveRegisterModel.this, holder.audio.getContext(), album);
                LiveSessionDetailSheet liveSessionDetailSheet = new LiveSessionDetailSheet();
                liveSessionDetailSheet.setStartTimestamp(album.getStartTimestamp());
                liveSessionDetailSheet.setSessionId(album.getSessionId());
                liveSessionDetailSheet.show(fragmentManager, "TAG");
            }
        });

        holder.share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is tracked first, then a chooser offers the share text to any app that
                // handles plain-text ACTION_SEND.
                trackShareClick(SessionLiveRegisterModel.this, holder.audio.getContext(), album);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, album.getShareText());
                intent.setType("text/plain");

                Intent shareIntent = Intent.createChooser(intent, null);
                holder.backgroundImage.getContext().startActivity(shareIntent);
            }
        });
    }

    static class SessionLiveRegisterEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        ConstraintLayout parent;
        @BindView(R.id.textView51)
        TextView title;
        @BindView(R.id.textView52)
        TextView coachName;
        @BindView(R.id.textView53)
        TextView time1;
        @BindView(R.id.textView57)
        TextView moreTime;
        @BindView(R.id.textView50)
        TextView duration;
        @BindView(R.id.button14)
        LinearLayout register;
        @BindView(R.id.imageView38)
        ImageView imageView;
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

    static void trackCardClick(SessionLiveRegisterModel sessionLiveRegisterModel, Album album) {
        sessionLiveRegisterModel.sendCardEvent(album);
    }

    static void trackShareClick(SessionLiveRegisterModel sessionLiveRegisterModel, Context context, Album album) {
        sessionLiveRegisterModel.sendShareEvent(context, album);
    }

    static void trackRegisterClick(SessionLiveRegisterModel sessionLiveRegisterModel, Context context, Album album) {
        sessionLiveRegisterModel.sendRegisterEvent(context, album);
    }

    /**
     * A JSONException is only logged, so the event is still sent with whatever keys were already
     * put.
     */
    private void sendRegisterEvent(Context context, Album album) {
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

        Visit.getInstance().trackEvent("Video Product Live Session Register", properties);
    }

    /**
     * This model always reports "Live Sessions Calendar" as the screen name. The screenName field
     * is not read here.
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
            properties.put("screenName", "Live Sessions Calendar");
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
