package com.ixbelio.android.dorlevik.epoxymodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.playback.NowPlayingActivity;
import com.ixbelio.android.playback.PlaybackQueue;
import com.ixbelio.android.dorlevik.fragment.SessionDetailsActivity;
import com.ixbelio.android.dorlevik.model.Album;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.Session;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;

/**
 * Card for one album. A tap opens the now-playing screen when the album shows an audio player, and
 * the session details screen when it does not.
 */
public abstract class FitnessClassesEpoxyModel extends EpoxyModelWithHolder<FitnessClassesEpoxyModel.FitnessClassesEpoxyHolder> {

    FragmentManager fragmentManager;
    Album album;

    Window window;

    boolean isPodcast;

    @Override
    public void bind(FitnessClassesEpoxyHolder holder) {
        holder.title.setText(album.getAlbumTitle());
        holder.subTitle.setText(album.getCoachName());

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For podcast cards, openChat runs first, and the navigation below still follows
                // on the same tap.
                if (isPodcast) {
                    Visit.getInstance().openChat("Video Product Podcast Album Card", (Activity) holder.imageView.getContext());
                }
                if (album.getShowAudioPlayer()) {
                    // The album is copied field by field into a single Session, so the player gets
                    // a queue of exactly one item.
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

                    ArrayList<Session> sessions = new ArrayList<>();
                    sessions.add(session);

                    // The shared queue is cleared before the one-item list is set, so sessions
                    // left from an earlier screen do not stay queued with this album.
                    PlaybackQueue queueManager = PlaybackQueue.INSTANCE;
                    queueManager.getQueue().clear();
                    queueManager.setQueue(sessions);

                    Intent intent = new Intent(holder.parent.getContext(), NowPlayingActivity.class);
                    intent.putExtra("mediaId", session.audioUrl);
                    intent.putExtra("session", session);
                    intent.putExtra("completeRatio", session.completionRatio);

                    // A null sponsor URL is sent as an empty string, so the extra is present in
                    // every intent this branch builds.
                    if (album.getAlbumSponsorUrl() != null) {
                        intent.putExtra("albumSponsorUrl", album.getAlbumSponsorUrl());
                    } else {
                        intent.putExtra("albumSponsorUrl", "");
                    }

                    intent.putExtra("sessionList", sessions);
                    holder.parent.getContext().startActivity(intent);
                } else {
                    // Only the album type and id go in this intent, unlike the audio branch, which
                    // passes the whole session.
                    Intent intent = new Intent(holder.parent.getContext(), SessionDetailsActivity.class);
                    intent.putExtra("albumType", album.getAlbumType());
                    intent.putExtra("albumId", album.getAlbumId());
                    holder.parent.getContext().startActivity(intent);
                }
            }
        });

        // Corners are rounded with radius 8, and center-cropping is off.
        Transformation transformation = new RoundedTransformationBuilder().cornerRadius(8.0F).oval(false).build();
        Picasso.get().load(album.getImageUrl())
                .transform(transformation)
                .fit()
                .centerCrop()
                .into(holder.imageView);


    }

    static class FitnessClassesEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.subTitle)
        TextView subTitle;

        @BindView(R.id.parent)
        CardView parent;


        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
