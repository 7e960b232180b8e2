package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife loads this class by the holder's binary name plus "_ViewBinding", so both names must
 * change together.
 */
public class OpdDoctorProfileEpoxyModel$OpdDoctorProfileEpoxyHolder_ViewBinding implements Unbinder {
  private OpdDoctorProfileEpoxyModel.OpdDoctorProfileEpoxyHolder target;

  /**
   * Every id is required with its declared type. The three Group ids must be ConstraintLayout
   * Groups, or construction throws IllegalStateException.
   */
  public OpdDoctorProfileEpoxyModel$OpdDoctorProfileEpoxyHolder_ViewBinding(
      OpdDoctorProfileEpoxyModel.OpdDoctorProfileEpoxyHolder target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.imageView68, "field \'logo\'", ImageView.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.textView111, "field \'doctorName\'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.textView116, "field \'subTitle\'", TextView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.doctor_exprience, "field \'experience\'", TextView.class);
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.textView125, "field \'hospitalName\'", TextView.class);
    target.hospitalAddress = Utils.findRequiredViewAsType(source, R.id.address_tv, "field \'hospitalAddress\'", TextView.class);
    target.doctor_image = Utils.findRequiredViewAsType(source, R.id.imageView65, "field \'doctor_image\'", CircleImageView.class);
    target.degree_textview = Utils.findRequiredViewAsType(source, R.id.degree_textview, "field \'degree_textview\'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.textView126, "field \'distance\'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.location_imageview, "field \'map\'", ImageView.class);
    target.hospitalGroup = Utils.findRequiredViewAsType(source, R.id.hospital_group, "field \'hospitalGroup\'", Group.class);
    target.degreeGroup = Utils.findRequiredViewAsType(source, R.id.degreeGroup, "field \'degreeGroup\'", Group.class);
    target.locationGroup = Utils.findRequiredViewAsType(source, R.id.locationGroup, "field \'locationGroup\'", Group.class);
  }

  /**
   * Unbinding is allowed once. target is cleared first, so a repeated call always throws instead
   * of nulling the fields again.
   */
  @Override
  public void unbind() {
    OpdDoctorProfileEpoxyModel.OpdDoctorProfileEpoxyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.doctorName = null;
    target.subTitle = null;
    target.experience = null;
    target.hospitalName = null;
    target.hospitalAddress = null;
    target.doctor_image = null;
    target.degree_textview = null;
    target.distance = null;
    target.map = null;
    target.hospitalGroup = null;
    target.degreeGroup = null;
    target.locationGroup = null;
  }
}
