package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Looks up the five views by id and assigns them to the holder; parent comes from R.id.parent1,
 * not R.id.parent.
 */
public class UserAccountConnectedDeviceEpoxyModel$UserAccountConnectedDeviceEpoxyHolder_ViewBinding
    implements Unbinder {
  private UserAccountConnectedDeviceEpoxyModel.UserAccountConnectedDeviceEpoxyHolder target;

  public UserAccountConnectedDeviceEpoxyModel$UserAccountConnectedDeviceEpoxyHolder_ViewBinding(
      UserAccountConnectedDeviceEpoxyModel.UserAccountConnectedDeviceEpoxyHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'parent'", LinearLayout.class);
    target.toggle_parent = Utils.findRequiredViewAsType(source, R.id.toggle_parent, "field 'toggle_parent'",
        LinearLayout.class);
    target.fitbitToggle = Utils.findRequiredViewAsType(source, R.id.fitbit_toggle, "field 'fitbitToggle'",
        SwitchCompat.class);
  }

  @Override
  public void unbind() {
    UserAccountConnectedDeviceEpoxyModel.UserAccountConnectedDeviceEpoxyHolder target = this.target;
    // target is cleared before the fields, so repeating unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
    target.parent = null;
    target.toggle_parent = null;
    // Nulling the fields drops the holder's references to the views once the item is unbound.
    target.fitbitToggle = null;
  }
}
