package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Epoxy row showing a single sticker image chosen by resource id.
 */
public abstract class PhotoFilterBadgeEpoxyModel extends EpoxyModelWithHolder<PhotoFilterBadgeEpoxyModel.PhotoFilterBadgeEpoxyHolder> {
    int stickerResId;

    static class PhotoFilterBadgeEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.sticker_image)
        AppCompatImageView sticker;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void bind(PhotoFilterBadgeEpoxyHolder holder) {
        super.bind(holder);
        // stickerResId must name a drawable resource when bind runs.
        holder.sticker.setImageResource(this.stickerResId);
    }
}
