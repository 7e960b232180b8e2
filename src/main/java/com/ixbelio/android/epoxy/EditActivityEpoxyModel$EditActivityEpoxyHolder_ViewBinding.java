package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * Fills the seven holder views by id, background included, and nulls them all on unbind.
 */
public class EditActivityEpoxyModel$EditActivityEpoxyHolder_ViewBinding implements Unbinder {
  private EditActivityEpoxyModel.EditActivityEpoxyHolder target;

  public EditActivityEpoxyModel$EditActivityEpoxyHolder_ViewBinding(
      EditActivityEpoxyModel.EditActivityEpoxyHolder target, View source) {
    this.target = target;

    // Each id must match the @BindView id of the same field on EditActivityEpoxyHolder, and the
    // class passed is that field's declared type.
    target.imageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.distance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.calories = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
    target.minutes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.minutes, "field 'minutes'", TextView.class);
    target.totalSteps = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.total_steps, "field 'totalSteps'", TextView.class);
    target.date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.background = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditActivityEpoxyModel.EditActivityEpoxyHolder target = this.target;
    // A second unbind throws. The target reference is dropped before the seven fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.distance = null;
    target.calories = null;
    target.minutes = null;
    target.totalSteps = null;
    target.date = null;
    target.background = null;
  }
}
