package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Found by ButterKnife through the holder's binary name plus "_ViewBinding". Renaming the holder
 * requires renaming this class.
 */
public class OpdDoctorProfileDetailEpoxyModel$OpdDoctorProfileDetailEpoxyHolder_ViewBinding implements Unbinder {
  private OpdDoctorProfileDetailEpoxyModel.OpdDoctorProfileDetailEpoxyHolder target;

  /**
   * All three ids must exist in the layout with the declared types, or construction throws
   * IllegalStateException.
   */
  public OpdDoctorProfileDetailEpoxyModel$OpdDoctorProfileDetailEpoxyHolder_ViewBinding(
      OpdDoctorProfileDetailEpoxyModel.OpdDoctorProfileDetailEpoxyHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView72, "field \'imageView\'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.textView130, "field \'title\'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.textView131, "field \'subTitle\'", TextView.class);
  }

  /**
   * Unbinding is allowed once. A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    OpdDoctorProfileDetailEpoxyModel.OpdDoctorProfileDetailEpoxyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.subTitle = null;
  }
}
