package com.ixbelio.android.dorlevik.epoxymodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.TimingClickedInterface;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.dorlevik.model.Album;
import com.squareup.picasso.Picasso;

import analytics2.ActivityHelper;

import org.json.JSONException;
import org.json.JSONObject;

import dorlevik.ui.LiveSessionDetailSheet;

/**
 * Calendar card for a live session. album and fragmentManager must be set before bind, which reads
 * album, and before any click, since the sheet is shown on fragmentManager.
 */
public abstract class CalenderSessionLiveAttendingModel extends EpoxyModelWithHolder<CalenderSessionLiveAttendingModel.CalenderSessionLiveAttendingEpoxyHolder> {

    Album album;
    TimingClickedInterface calendarHelper;
    FragmentManager fragmentManager;

    @Override
    public void bind(CalenderSessionLiveAttendingEpoxyHolder holder) {
        // A null live source throws here. The match ignores case, so "Visit-Podcast" also gets the
        // audio layout.
        if(album.getLiveSource().equalsIgnoreCase("visit-podcast")){
            // Both branches set the visibility of every toggled view, so a recycled holder does
            // not keep the other layout's state.
            holder.backgroundImage.setVisibility(View.VISIBLE);
            Picasso.get().load(album.getImgUrl()).into(holder.backgroundImage);
            holder.line1.setVisibility(View.VISIBLE);
            holder.audio.setVisibility(View.VISIBLE);
            holder.headphone.setVisibility(View.VISIBLE);
        }else{
            holder.headphone.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
            holder.audio.setVisibility(View.GONE);
            Picasso.get().load(album.getImgUrl()).into(holder.imageView);
            holder.backgroundImage.setVisibility(View.GONE);
            // Color.parseColor throws IllegalArgumentException on an unparseable string, so both
            // album colors must be valid color strings such as "#RRGGBB".
            ActivityHelper.setGradientBackground(holder.parent, Color.parseColor(album.getLBackgroundColor()), Color.parseColor(album.getRBackgroundColor()), 45, 8);

        }

        holder.title.setText(album.getTitle());
        holder.coachName.setText(album.getCoachName());
        holder.duration.setText(album.getDuration());

        // Listeners are replaced on every bind, so a recycled holder acts on the album of the
        // model now bound.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The card event is sent before the sheet opens.
                trackCardEvent(album);

                LiveSessionDetailSheet sheet = new LiveSessionDetailSheet();
                sheet.setSessionId(album.getSessionId());
                sheet.setSelectedIndex(album.getTimingsId());
                sheet.setStartTimestamp(album.getStartTimestamp());
                sheet.show(fragmentManager, "TAG");
            }
        });


        holder.share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackShareEvent(holder.audio.getContext(),album);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Adding text to share
                shareIntent.putExtra(Intent.EXTRA_TEXT, album.getShareText());
                shareIntent.setType("text/plain");

                // With a null title the system chooser shows no custom heading.
                Intent intent = Intent.createChooser(shareIntent, null);
                // Every holder view comes from the same item view, so any of them can supply the
                // context.
                holder.backgroundImage.getContext().startActivity(intent);
            }
        });


    }

    /**
     * Builds the share event payload. If a put throws, the later keys stay unset but the event is
     * still sent.
     */
    private void trackShareEvent(Context context, Album album) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("title", album.getTitle());
            eventData.put("sessionId", album.getSessionId());
            eventData.put("coachName", album.getCoachName());
            eventData.put("type", album.getLiveSource());
            eventData.put("liveStatus", album.getLiveStatus());
            eventData.put("registerStatus", album.getRegisterStatus());
            eventData.put("screenName", "Live Sessions Calendar");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Live Session Share", eventData);
    }

    /**
     * Same payload as the share event, sent under the card event name.
     */
    private void trackCardEvent(Album album) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("title", album.getTitle());
            eventData.put("sessionId", album.getSessionId());
            eventData.put("coachName", album.getCoachName());
            eventData.put("type", album.getLiveSource());
            eventData.put("liveStatus", album.getLiveStatus());
            eventData.put("registerStatus", album.getRegisterStatus());
            eventData.put("screenName", "Live Sessions Calendar");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent("Video Product Live Session Card", eventData);
    }

    static class CalenderSessionLiveAttendingEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.parent)
        ConstraintLayout parent;
        @BindView(R.id.textView51)
        TextView title;
        @BindView(R.id.textView52)
        TextView coachName;
        @BindView(R.id.imageView38)
        ImageView imageView;
        @BindView(R.id.textView50)
        TextView duration;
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
}
