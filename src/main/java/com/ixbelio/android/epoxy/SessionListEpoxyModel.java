package com.ixbelio.android.epoxy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.ResponseAddress;
import com.ixbelio.android.playback.MusicService;
import com.ixbelio.android.playback.NowPlayingActivity;
import com.ixbelio.android.playback.PlaybackQueue;
import com.ixbelio.android.dorlevik.activity.PlayerActivity;
import com.google.gson.JsonObject;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.Session;

import api.endpoints.ApiUrls;

import java.io.Serializable;
import java.util.List;

/**
 * Session row with thumbnail, title, duration, description, progress and a like toggle. session
 * must be set. sessions, contentType and albumSponsorUrl are read only on the podcast-album path.
 */
public abstract class SessionListEpoxyModel extends EpoxyModelWithHolder<SessionListEpoxyModel.SessionListEpoxyHolder> {
    Session session;

    List<Session> sessions;

    String contentType;

    String albumSponsorUrl;

    @Override
    public void bind(SessionListEpoxyHolder holder) {
        holder.hero_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Compared ignoring case. A null contentType takes the PlayerActivity branch.
                if (contentType != null && contentType.equalsIgnoreCase("podcast-album")) {
                    if (PlaybackQueue.INSTANCE.hasActiveSession()) {
                        // Current playback is stopped before NowPlayingActivity opens, so only the
                        // chosen session plays.
                        MusicService.Companion.stop();
                    }

                    Intent intent = new Intent(holder.completedTextView.getContext(), NowPlayingActivity.class);
                    intent.putExtra("mediaId", session.audioUrl);
                    intent.putExtra("completeRatio", session.completionRatio);

                    // The extra is always present. An unset or empty sponsor URL is sent as "".
                    if (albumSponsorUrl != null && !albumSponsorUrl.isEmpty()) {
                        intent.putExtra("albumSponsorUrl", albumSponsorUrl);
                    } else {
                        intent.putExtra("albumSponsorUrl", "");
                    }

                    intent.putExtra("session", session);
                    // The list must be a Serializable implementation such as ArrayList, or this
                    // cast throws ClassCastException.
                    intent.putExtra("sessionList", (Serializable) sessions);
                    holder.hero_image.getContext().startActivity(intent);

                } else {
                    Intent intent = new Intent(holder.completedTextView.getContext(), PlayerActivity.class);
                    intent.putExtra("completeRatio", session.completionRatio);
                    intent.putExtra("session", session);
                    holder.hero_image.getContext().startActivity(intent);
                }
            }
        });
        com.squareup.picasso.Transformation bitmapTransform = new com.makeramen.roundedimageview.RoundedTransformationBuilder()
                .cornerRadiusDp(8.0f)
                .oval(false)
                .build();

        // Skipped for a null URL or one that is blank after trimming, such as "  ".
        if (session.thumbnailUrl != null)
            if (!session.thumbnailUrl.trim().isEmpty()) {
                Picasso.get().load(session.thumbnailUrl)
                        .transform(bitmapTransform).fit().centerCrop().into(holder.hero_image);
            }

        holder.title_textView.setText(session.title);
        holder.duration_textView.setText(session.duration);
        holder.descripiton_textView.setText(session.description);

        // completionRatio is a fraction. Only exactly 1 shows the completed label.
        if (session.completionRatio == 1) {
            holder.completedTextView.setVisibility(View.VISIBLE);
        } else {
            holder.completedTextView.setVisibility(View.GONE);
        }

        // The bar shows for any ratio above zero.
        if (session.completionRatio > 0) {
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.progressBar.setVisibility(View.GONE);
        }

        // The ratio is scaled to percent and truncated: 0.456 gives 45, and 1 gives 100.
        holder.progressBar.setProgress((int) (session.completionRatio * 100));

        if (session.likedStatus) {
            holder.isLiked_imageView.setLiked(true);
        } else {
            holder.isLiked_imageView.setLiked(false);
        }

        holder.isLiked_imageView.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(LikeButton likeButton) {
                // The local flag and the button change before the request is sent.
                session.likedStatus = true;
                holder.isLiked_imageView.setLiked(true);
                postLikeStatus(SessionListEpoxyModel.this, session.sessionId, true);
                // The item view's context must be an Activity, or this cast throws
                // ClassCastException.
                Visit.getInstance().openChat("Video Product Session Liked", (Activity) holder.completedTextView.getContext());
            }

            @Override
            public void unLiked(LikeButton likeButton) {
                // Mirrors the like callback, with false.
                session.likedStatus = false;
                postLikeStatus(SessionListEpoxyModel.this, session.sessionId, false);
                holder.isLiked_imageView.setLiked(false);
                Visit.getInstance().openChat("Video Product Session Unliked", (Activity) holder.completedTextView.getContext());
            }
        });
    }


    static class SessionListEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.title_textView)
        TextView title_textView;

        @BindView(R.id.duration_textView)
        TextView duration_textView;

        @BindView(R.id.hero_image)
        ImageView hero_image;

        @BindView(R.id.descripiton_textView)
        TextView descripiton_textView;

        @BindView(R.id.isLiked_imageView)
        LikeButton isLiked_imageView;

        @BindView(R.id.completedTextView)
        TextView completedTextView;

        @BindView(R.id.progressBar2)
        ProgressBar progressBar;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Static entry point that lets the listener reach the private sendLikeStatus.
     */
    static void postLikeStatus(SessionListEpoxyModel sessionListEpoxyModel, int sessionId, boolean isLiked) {
        sessionListEpoxyModel.sendLikeStatus(sessionId, isLiked);
    }

    private void sendLikeStatus(int sessionId, boolean isLiked) {
        // Request body is {"sessionId": id, "like": flag}, for example {"sessionId": 42, "like":
        // true}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sessionId", sessionId);
        jsonObject.addProperty("like", isLiked);

        new rx.subscriptions.CompositeSubscription()
                .add(OkHttpRequests.postRequest(ApiUrls.likeSessionUrl, jsonObject, ResponseAddress.class).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                    }
                }).doOnError(e -> onRequestError(e))
                .subscribe(response -> onResponseReceived(response), t -> onRequestFailure(t)));
    }

    private static void onRequestError(Throwable e) {

    }

    private static void onResponseReceived(ResponseAddress response) {

    }

    private static void onRequestFailure(Throwable t) {

    }
}
