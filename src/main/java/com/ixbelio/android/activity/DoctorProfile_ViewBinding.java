package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.customViews.CustomTextViewNormal;

import butterknife.internal.Utils;

/**
 * Binds each view a DoctorProfile field needs from one inflated layout. The string passed with
 * each lookup names the field that lookup fills.
 */
public class DoctorProfile_ViewBinding implements Unbinder {
  private DoctorProfile target;

  /**
   * Every lookup searches under source, so source must be the root that holds all eleven ids.
   */
  public DoctorProfile_ViewBinding(DoctorProfile target, View source) {
    this.target = target;

    target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", AppCompatImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", CustomTextView.class);
    target.qualification = Utils.findRequiredViewAsType(source, R.id.qualification, "field 'qualification'", CustomTextViewNormal.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", CustomTextViewNormal.class);
    target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.writeup, "field 'summaryTextView'", CustomTextViewNormal.class);
    target.organizationTextView = Utils.findRequiredViewAsType(source, R.id.organization, "field 'organizationTextView'", CustomTextViewNormal.class);
    target.educationTextView = Utils.findRequiredViewAsType(source, R.id.education, "field 'educationTextView'", CustomTextViewNormal.class);
    target.specializationText = Utils.findRequiredViewAsType(source, R.id.specialization, "field 'specializationText'", CustomTextViewNormal.class);
    target.profileDetailsLayout = Utils.findRequiredViewAsType(source, R.id.profile_details_layout, "field 'profileDetailsLayout'", RelativeLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.cross_image, "field 'backButton'", ImageView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    // unbind may run once per binding. A second call finds target already null and throws
    // IllegalStateException.
    DoctorProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so a repeated call hits the
    // check above.
    this.target = null;

    // After this, the activity's view fields are null and must not be touched.
    target.coverImg = null;
    target.nameTextView = null;
    target.qualification = null;
    target.address = null;
    target.summaryTextView = null;
    target.organizationTextView = null;
    target.educationTextView = null;
    target.specializationText = null;
    target.profileDetailsLayout = null;
    target.backButton = null;
    target.activityTitle = null;
  }
}
