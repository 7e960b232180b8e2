package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.ixbelio.android.epoxy.EditMealLogTemplateEpoxyModel.EditMealLogTemplateEpoxyHolder;

/**
 * Assigns the holder's views by id and nulls them in unbind. It holds the holder only until
 * unbind.
 */
public class EditMealLogTemplateEpoxyModel$EditMealLogTemplateEpoxyHolder_ViewBinding implements Unbinder {
  private EditMealLogTemplateEpoxyHolder target;

  public EditMealLogTemplateEpoxyModel$EditMealLogTemplateEpoxyHolder_ViewBinding(
      EditMealLogTemplateEpoxyHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.protein = Utils.findRequiredViewAsType(source, R.id.protein, "field 'protein'", TextView.class);
    target.proteinQuantity = Utils.findRequiredViewAsType(source, R.id.protein_quantity, "field 'proteinQuantity'", TextView.class);
    target.carb = Utils.findRequiredViewAsType(source, R.id.carb, "field 'carb'", TextView.class);
    target.carbQuantity = Utils.findRequiredViewAsType(source, R.id.carb_quantity, "field 'carbQuantity'", TextView.class);
    target.fat = Utils.findRequiredViewAsType(source, R.id.fat, "field 'fat'", TextView.class);
    target.fatQuantity = Utils.findRequiredViewAsType(source, R.id.fat_quantity, "field 'fatQuantity'", TextView.class);
    target.foodName = Utils.findRequiredViewAsType(source, R.id.food_name, "field 'foodName'", TextView.class);
    target.stickerImage = Utils.findRequiredViewAsType(source, R.id.sticker_image, "field 'stickerImage'", ImageView.class);
    // findRequiredView throws if R.id.background is absent from the layout. The string names the
    // field in that error.
    target.background = Utils.findRequiredView(source, R.id.background, "field 'background'");
  }

  @Override
  public void unbind() {
    EditMealLogTemplateEpoxyHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding cannot act on the holder again.
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.protein = null;
    target.proteinQuantity = null;
    target.carb = null;
    target.carbQuantity = null;
    target.fat = null;
    target.fatQuantity = null;
    target.foodName = null;
    target.stickerImage = null;
    target.background = null;
  }
}
