package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binds the nine holder views from source and keeps the holder so that unbind can clear them.
 */
public class MealLogPhotoFilterEpoxyModel$MealLogPhotoFilterEpoxyHolder_ViewBinding implements Unbinder {
  private MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder holder;

  public MealLogPhotoFilterEpoxyModel$MealLogPhotoFilterEpoxyHolder_ViewBinding(MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder target,
      View source) {
    this.holder = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title,
      "field 'title'", TextView.class);
    target.protein = Utils.findRequiredViewAsType(source, R.id.protein,
      "field 'protein'", TextView.class);
    target.proteinQuantity = Utils.findRequiredViewAsType(source, R.id.protein_quantity,
      "field 'proteinQuantity'", TextView.class);
    target.carb = Utils.findRequiredViewAsType(source, R.id.carb,
      "field 'carb'", TextView.class);
    target.carbQuantity = Utils.findRequiredViewAsType(source, R.id.carb_quantity,
      "field 'carbQuantity'", TextView.class);
    target.fat = Utils.findRequiredViewAsType(source, R.id.fat,
      "field 'fat'", TextView.class);
    target.fatQuantity = Utils.findRequiredViewAsType(source, R.id.fat_quantity,
      "field 'fatQuantity'", TextView.class);
    target.foodName = Utils.findRequiredViewAsType(source, R.id.food_name,
      "field 'foodName'", TextView.class);
    target.stickerImage = Utils.findRequiredViewAsType(source, R.id.sticker_image,
      "field 'stickerImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // unbind can run only once. It drops the holder reference before clearing fields, so a second
    // call finds null and throws.
    MealLogPhotoFilterEpoxyModel.MealLogPhotoFilterEpoxyHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling each field stops the holder from keeping the row's views alive after unbind.
    holder.title = null;
    holder.protein = null;
    holder.proteinQuantity = null;
    holder.carb = null;
    holder.carbQuantity = null;
    holder.fat = null;
    holder.fatQuantity = null;
    holder.foodName = null;
    holder.stickerImage = null;
  }
}
