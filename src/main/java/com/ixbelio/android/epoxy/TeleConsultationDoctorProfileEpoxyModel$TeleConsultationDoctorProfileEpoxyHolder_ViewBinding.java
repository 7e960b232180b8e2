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
 * Binds the profile views by the ids used in the layout. Renaming an id on either side makes
 * binding throw IllegalStateException when the holder is bound.
 */
public class TeleConsultationDoctorProfileEpoxyModel$TeleConsultationDoctorProfileEpoxyHolder_ViewBinding implements Unbinder {
  private TeleConsultationDoctorProfileEpoxyModel.TeleConsultationDoctorProfileEpoxyHolder viewHolder;

  public TeleConsultationDoctorProfileEpoxyModel$TeleConsultationDoctorProfileEpoxyHolder_ViewBinding(
      TeleConsultationDoctorProfileEpoxyModel.TeleConsultationDoctorProfileEpoxyHolder target,
      View source) {
    this.viewHolder = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.imageView68, "field 'logo'", ImageView.class);
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.textView111, "field 'doctorName'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.textView116, "field 'subTitle'", TextView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.doctor_exprience, "field 'experience'", TextView.class);
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.textView125, "field 'hospitalName'", TextView.class);
    target.lang = Utils.findRequiredViewAsType(source, R.id.lanaguages_tv, "field 'lang'", TextView.class);
    // The view with id imageView65 must be a CircleImageView; a plain ImageView there throws.
    target.doctor_image = Utils.findRequiredViewAsType(source, R.id.imageView65, "field 'doctor_image'", CircleImageView.class);
    target.degree_textview = Utils.findRequiredViewAsType(source, R.id.degree_textview, "field 'degree_textview'", TextView.class);
    // Groups are ConstraintLayout helpers, so setting a Group's visibility changes every view it
    // references.
    target.knowLanguageGroup = Utils.findRequiredViewAsType(source, R.id.knowLanguageGroup, "field 'knowLanguageGroup'", Group.class);
    target.degreeGroup = Utils.findRequiredViewAsType(source, R.id.degreeGroup, "field 'degreeGroup'", Group.class);
    target.hospitalGroup = Utils.findRequiredViewAsType(source, R.id.hospitalGroup, "field 'hospitalGroup'", Group.class);
  }

  @Override
  public void unbind() {
    TeleConsultationDoctorProfileEpoxyModel.TeleConsultationDoctorProfileEpoxyHolder target = this.viewHolder;
    // A second unbind throws, and fields are nulled only on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");

    }
    this.viewHolder = null;

    target.logo = null;
    target.doctorName = null;
    target.subTitle = null;
    target.experience = null;
    target.hospitalName = null;
    target.lang = null;
    target.doctor_image = null;
    target.degree_textview = null;
    target.knowLanguageGroup = null;
    target.degreeGroup = null;
    target.hospitalGroup = null;
  }
}
