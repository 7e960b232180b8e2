package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.model.Vertical;

/**
 * Row showing a vertical's name and icon. A tap hands the vertical to the callback.
 */
public abstract class IconEpoxyModel extends EpoxyModelWithHolder<IconEpoxyModel.IconEpoxyHolder> {

    Vertical vertical;

    ConsultationSearchClickListener callback;


    @Override
    public void bind(IconEpoxyHolder holder) {
        if (vertical != null) {
            holder.title.setText(vertical.verticalName);

        }
        // Picasso loads the icon asynchronously into the reused image view. A newer load into the
        // same view replaces a pending one.
        com.squareup.picasso.Picasso.get().load(vertical.iconUrl).into(holder.imageView);

        // The listener reads vertical and callback when the tap happens, so both must be set by
        // then.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onVerticalSelected(vertical);
            }
        });


    }

    static class IconEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.parent)
        RelativeLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
