package com.ixbelio.android.epoxy;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.listeners.FeedPostCallback;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One colour swatch. Its background is the given drawable, a check mark shows when it is selected,
 * and a click reports its position and colour code to the listener.
 */
public abstract class ColorEpoxyModel extends EpoxyModelWithHolder<ColorEpoxyModel.ColorEpoxyHolder> {
    GradientDrawable background;

    String colorCode;

    boolean isSelected;

    int position;

    FeedPostCallback listener;

    Context context;

    @Override
    public void bind(ColorEpoxyHolder holder) {
        super.bind(holder);

        holder.parent.setBackground(background);

        // A fresh listener is set on each bind, so a click on a reused view reports this model's
        // position and colour, not an earlier row's.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject editPostObject = new JSONObject();
                try {
                    editPostObject.put("screenName", context.getString(R.string.editPostScreen));
                    editPostObject.put("category", R.string.gaCategoryFeed);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Needs both listener and context set before any click, since a null in either
                // throws inside this handler.
                listener.onPostCommentsLoaded(position, colorCode);
            }
        });


        // Both branches are needed because views are reused. GONE also removes the check mark from
        // layout.
        if (isSelected) {
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.selected.setVisibility(View.GONE);
        }
    }


    static class ColorEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.selected)
        ImageView selected;

        @BindView(R.id.background)
        RelativeLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
