package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the sticker field by id. unbind clears it once; a second call throws
 * IllegalStateException.
 */
public class FoodStickerEpoxyModel$FoodStickerEpoxyHolder_ViewBinding implements Unbinder {
   private FoodStickerEpoxyModel.FoodStickerEpoxyHolder target;

   public FoodStickerEpoxyModel$FoodStickerEpoxyHolder_ViewBinding(FoodStickerEpoxyModel.FoodStickerEpoxyHolder holder, View view) {
      this.target = holder;
      holder.sticker = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.sticker_image, "field 'sticker'", AppCompatImageView.class);
   }

   @Override
   public void unbind() {
      FoodStickerEpoxyModel.FoodStickerEpoxyHolder holder = this.target;
      // A null target means unbind already ran.
      if(holder == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         holder.sticker = null;
      }
   }
}
