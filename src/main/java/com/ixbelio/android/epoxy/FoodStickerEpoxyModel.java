package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

public abstract class FoodStickerEpoxyModel extends EpoxyModelWithHolder<FoodStickerEpoxyModel.FoodStickerEpoxyHolder> {

    int stickerResId;

    @Override
    public void bind(FoodStickerEpoxyHolder holder) {
        super.bind(holder);

        // Zero or a negative value skips setting the image, so the view keeps whatever it already
        // shows, possibly from an earlier binding.
        if (stickerResId > 0) {
            holder.sticker.setImageResource(stickerResId);
        }
    }

    static class FoodStickerEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.sticker_image)
        AppCompatImageView sticker;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
