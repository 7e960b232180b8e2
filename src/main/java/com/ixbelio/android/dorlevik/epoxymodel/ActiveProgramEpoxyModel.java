package com.ixbelio.android.dorlevik.epoxymodel;

import com.ixbelio.android.R;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.Visit;
import com.ixbelio.android.playback.NowPlayingActivity;
import com.ixbelio.android.playback.PlaybackQueue;
import com.ixbelio.android.dorlevik.activity.PlayerActivity;
import com.ixbelio.android.dorlevik.model.Album;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.Session;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card for an album in progress. The whole card and its inner button both open playback. Podcast
 * albums go to the audio screen and every other type goes to the video player.
 */
public abstract class ActiveProgramEpoxyModel extends EpoxyModelWithHolder<ActiveProgramEpoxyModel.ActiveProgramEpoxyHolder> {
    Album album;

    @Override
    public void bind(ActiveProgramEpoxyHolder holder) {
        // One Session is built per bind and captured by both click listeners, so a click uses the
        // album data as it was at bind time.
        Session session = new Session();
        session.title = album.getAlbumTitle();
        session.albumsSessionsId = album.getAlbumsSessionsId();
        session.description = album.getAlbumDescription();
        session.completionRatio = album.getCompletionRatio();
        session.videoUrl = album.getVideoUrl();
        session.calorie = album.getCalorie();
        session.category = album.getCategory();
        session.audioUrl = album.getAudioUrl();
        session.backgroundImage = album.getBackgroundImage();
        session.coachName = album.getCoachName();
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The album type match ignores case. Any type other than podcast-album takes the
                // video branch.
                if (album.getAlbumType().equalsIgnoreCase("podcast-album")) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("title", session.title);
                        object.put("coachName", session.coachName);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The event is tracked even if a put above failed, with whatever fields made
                    // it in.
                    Visit.getInstance().trackEvent("Video Product Active Podcast", object);

                    ArrayList<Session> sessionList = new ArrayList<>();
                    sessionList.add(session);
                    PlaybackQueue queueManager = PlaybackQueue.INSTANCE;
                    // The shared queue is emptied first and then given this single session.
                    queueManager.getQueue().clear();
                    queueManager.setQueue(sessionList);

                    Intent intent = new Intent(holder.titleTextView.getContext(), NowPlayingActivity.class);
                    intent.putExtra("mediaId", session.audioUrl);
                    intent.putExtra("session", session);
                    // A null sponsor URL is sent as an empty string, so the extra is always
                    // present.
                    if (album.getAlbumSponsorUrl() != null) {
                        intent.putExtra("albumSponsorUrl", album.getAlbumSponsorUrl());
                    } else {
                        intent.putExtra("albumSponsorUrl", "");
                    }
                    intent.putExtra("sessionList", sessionList);
                    holder.parent.getContext().startActivity(intent);
                } else {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("title", session.title);
                        object.put("coachName", session.coachName);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Visit.getInstance().trackEvent("Video Product Active Video", object);

                    Intent intent = new Intent(holder.titleTextView.getContext(), PlayerActivity.class);
                    intent.putExtra("session", session);
                    holder.parent.getContext().startActivity(intent);
                }
            }
        });
        holder.parent_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same routing as the card click, but with no tracking, and the queue is set
                // without being cleared first.
                if (album.getAlbumType().equalsIgnoreCase("podcast-album")) {
                    ArrayList<Session> sessionList = new ArrayList<>();
                    sessionList.add(session);
                    PlaybackQueue queueManager = PlaybackQueue.INSTANCE;
                    queueManager.setQueue(sessionList);
                    Intent intent = new Intent(holder.titleTextView.getContext(), NowPlayingActivity.class);
                    intent.putExtra("mediaId", session.audioUrl);
                    if (album.getAlbumSponsorUrl() != null) {
                        intent.putExtra("albumSponsorUrl", album.getAlbumSponsorUrl());
                    } else {
                        intent.putExtra("albumSponsorUrl", "");
                    }
                    intent.putExtra("session", session);
                    intent.putExtra("sessionList", sessionList);
                    holder.parent.getContext().startActivity(intent);
                } else {

                    Intent intent = new Intent(holder.titleTextView.getContext(), PlayerActivity.class);
                    intent.putExtra("session", session);
                    holder.parent.getContext().startActivity(intent);
                }

            }
        });
        holder.titleTextView.setText(album.getAlbumTitle());
        // The duration view holds the coach name.
        holder.duration_textView.setText(album.getCoachName());

        // Rounded 8-unit corners, not an oval crop.
        Transformation option = new RoundedTransformationBuilder().cornerRadius(8.0F).oval(false).build();
        Picasso.get()
                .load(album.getImageUrl())
                .transform(option)
                .fit()
                .centerCrop()
                .into(holder.imageView);

    }

    /**
     * Fields are filled in bindView; the matching _ViewBinding class maps each one to its layout
     * id.
     */
    static class ActiveProgramEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title_textView)
        TextView titleTextView;

        @BindView(R.id.duration_textView)
        TextView duration_textView;

        @BindView(R.id.hero_image)
        ImageView imageView;

        @BindView(R.id.parent)
        LinearLayout parent;

        @BindView(R.id.parent_button)
        RelativeLayout parent_button;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);

        }
    }
}
