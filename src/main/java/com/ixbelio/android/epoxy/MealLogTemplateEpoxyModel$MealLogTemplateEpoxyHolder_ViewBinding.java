package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binds the fifteen template-row views from source and keeps the holder so that unbind can clear
 * them. background and earnReward are taken as plain View; the rest are cast to their field types.
 */
public class MealLogTemplateEpoxyModel$MealLogTemplateEpoxyHolder_ViewBinding implements Unbinder {
  private MealLogTemplateEpoxyModel.MealLogTemplateEpoxyHolder holder;

  public MealLogTemplateEpoxyModel$MealLogTemplateEpoxyHolder_ViewBinding(MealLogTemplateEpoxyModel.MealLogTemplateEpoxyHolder target,
      View source) {
    this.holder = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image,
      "field 'imageView'", ImageView.class);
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
    target.background = Utils.findRequiredView(source, R.id.background,
        "field 'background'");
    target.earnReward = Utils.findRequiredView(source, R.id.earn_reward,
        "field 'earnReward'");
    target.earnRewardLabel = Utils.findRequiredViewAsType(source, R.id.earn_reward_label,
      "field 'earnRewardLabel'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent,
      "field 'parent'", RelativeLayout.class);
    target.placeHolderView = Utils.findRequiredViewAsType(source, R.id.placeHolderView,
      "field 'placeHolderView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // unbind is single-use. A second call finds the holder already dropped and throws.
    MealLogTemplateEpoxyModel.MealLogTemplateEpoxyHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling every field, parent and placeHolderView included, releases the row's views from the
    // holder.
    holder.imageView = null;
    holder.title = null;
    holder.protein = null;
    holder.proteinQuantity = null;
    holder.carb = null;
    holder.carbQuantity = null;
    holder.fat = null;
    holder.fatQuantity = null;
    holder.foodName = null;
    holder.stickerImage = null;
    holder.background = null;
    holder.earnReward = null;
    holder.earnRewardLabel = null;
    holder.parent = null;
    holder.placeHolderView = null;
  }
}
