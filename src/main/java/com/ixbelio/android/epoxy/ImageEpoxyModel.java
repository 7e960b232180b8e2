package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Transformation;
import app.ui.listeners.FeedPostCallback;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row showing a post image with rounded corners and a selection marker. A tap reports the post
 * through the listener.
 */
public abstract class ImageEpoxyModel extends EpoxyModelWithHolder<ImageEpoxyModel.ImageEpoxyHolder> {
    String imageUrl;
    FeedPostCallback listener;
    int postId;
    String postType;
    String postTitle;

    boolean selected;

    Context context;



    @Override
    public void bind(ImageEpoxyHolder holder) {
        super.bind(holder);

        // A new transform is built on every bind, with a corner radius of 60 and no oval crop.
        Transformation bitmapTransform = new RoundedTransformationBuilder()
                .cornerRadius(60.0F)
                .oval(false)
                .build();

        com.squareup.picasso.Picasso.get().load(imageUrl)
                .placeholder(R.drawable.ic_placeholder)
                .transform(bitmapTransform).into(holder.imageView);

        holder.parent.setOnClickListener(view -> onImageClick(view));

        // Both branches set visibility because holders are reused. Without the else, a recycled
        // row would keep the previous row's marker.
        if (selected) {
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.selected.setVisibility(View.GONE);
        }
    }

    private void onImageClick(View view) {
        JSONObject object = new JSONObject();
        try {
            object.put("screenName", R.string.editPostScreen);
            object.put("category", R.string.gaCategoryFeed);
            // Type and title are joined by a space, so type "image" and title "Sunrise" give
            // "image Sunrise". A null field shows as "null".
            object.put("action", postType + " " + postTitle);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // context must be set before a tap, because it resolves the event name.
        Visit.getInstance().trackEvent(context.getString(R.string.gaActionImageClick), object);

        listener.onPostReported(postId, postType, imageUrl, postTitle);
    }


    static class ImageEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.image)
        ImageView imageView;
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
