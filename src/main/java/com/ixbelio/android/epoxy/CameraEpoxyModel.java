package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.ui.listeners.FeedPostCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CameraEpoxyModel extends EpoxyModelWithHolder<CameraEpoxyModel.CameraEpoxyHolder> {

    int position;

    boolean selected;

    String mediaId;

    Context context;

    FeedPostCallback listener;

    @Override
    public void bind(CameraEpoxyHolder holder) {
        super.bind(holder);

        // The listener is set again on every bind, so a recycled holder calls back with this
        // model's position and mediaId.
        holder.parent.setOnClickListener(this::onCameraClick);


        if (selected)
            holder.selected.setVisibility(View.VISIBLE);
        else holder.selected.setVisibility(View.GONE);
    }

    /**
     * Tracks the camera click, then passes position and mediaId to the listener. Both context and
     * listener must be set before any tap.
     */
    private void onCameraClick(View view) {
        JSONObject events = new JSONObject();
        try {
            events.put("screenName", context.getString(R.string.editPostScreen));
            events.put("category", context.getString(R.string.gaCategoryFeed));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent(context.getString(R.string.gaActionCameraClick), events);
        listener.onPostCommentsLoaded(position, mediaId);
    }

    static class CameraEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.background)
        RelativeLayout parent;

        @BindView(R.id.selected)
        ImageView selected;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
