package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Wires the holder's four fields to the views with ids image, title, subTitle and parent in the
 * item view.
 */
public class FitnessClassesEpoxyModel$FitnessClassesEpoxyHolder_ViewBinding implements Unbinder {
  private FitnessClassesEpoxyModel.FitnessClassesEpoxyHolder target;

  public FitnessClassesEpoxyModel$FitnessClassesEpoxyHolder_ViewBinding(
      FitnessClassesEpoxyModel.FitnessClassesEpoxyHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CardView.class);
  }

  @Override
  public void unbind() {
    FitnessClassesEpoxyModel.FitnessClassesEpoxyHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item's views.
    target.imageView = null;
    target.title = null;
    target.subTitle = null;
    target.parent = null;
  }
}
