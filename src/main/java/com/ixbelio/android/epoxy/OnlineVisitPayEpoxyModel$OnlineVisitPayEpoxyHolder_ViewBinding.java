package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OnlineVisitPayEpoxyModel$OnlineVisitPayEpoxyHolder_ViewBinding implements Unbinder {
  private OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder target;

  public OnlineVisitPayEpoxyModel$OnlineVisitPayEpoxyHolder_ViewBinding(OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type. The quoted field
    // name is only used in that error message.
    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name_tv, "field 'doctorName'", TextView.class);
    target.vertical = Utils.findRequiredViewAsType(source, R.id.vertical_tv, "field 'vertical'", TextView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.doctor_exprience_tv, "field 'experience'", TextView.class);
    target.experience_layout = Utils.findRequiredViewAsType(source, R.id.experience_layout, "field 'experience_layout'", LinearLayout.class);
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.hospital_name, "field 'hospitalName'", TextView.class);
    target.hospital_name_layout = Utils.findRequiredViewAsType(source, R.id.hospital_name_layout, "field 'hospital_name_layout'", LinearLayout.class);
    target.spoken_languages_tv = Utils.findRequiredViewAsType(source, R.id.spoken_languages, "field 'spoken_languages_tv'", TextView.class);
    target.spoken_languages_layout = Utils.findRequiredViewAsType(source, R.id.spoken_languages_layout, "field 'spoken_languages_layout'", LinearLayout.class);
    target.imageDoctor = Utils.findRequiredViewAsType(source, R.id.doctor_imageview, "field 'imageDoctor'", CircleImageView.class);
    target.consult_now_button = Utils.findRequiredViewAsType(source, R.id.next_btn_layout, "field 'consult_now_button'", Button.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadow_top_bar, "field 'shadowView'", ConstraintLayout.class);
    target.finalPrice = Utils.findRequiredViewAsType(source, R.id.textView146, "field 'finalPrice'", TextView.class);
    target.cashlessLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout8, "field 'cashlessLayout'", LinearLayout.class);
    target.responseTime = Utils.findRequiredViewAsType(source, R.id.textView109, "field 'responseTime'", TextView.class);
    target.doctor_degree_tv = Utils.findRequiredViewAsType(source, R.id.doctor_degree_tv, "field 'doctor_degree_tv'", TextView.class);
    target.degree_layout = Utils.findRequiredViewAsType(source, R.id.degree_layout, "field 'degree_layout'", LinearLayout.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", Flow.class);
    // view17 is declared as a plain View, so it is looked up without a type check.
    target.view17 = Utils.findRequiredView(source, R.id.view17, "field 'view17'");
    target.feeParentLayout = Utils.findRequiredViewAsType(source, R.id.consultationFeeInclude, "field 'feeParentLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    OnlineVisitPayEpoxyModel.OnlineVisitPayEpoxyHolder target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the views after unbinding.
    target.doctorName = null;
    target.vertical = null;
    target.experience = null;
    target.experience_layout = null;
    target.hospitalName = null;
    target.hospital_name_layout = null;
    target.spoken_languages_tv = null;
    target.spoken_languages_layout = null;
    target.imageDoctor = null;
    target.consult_now_button = null;
    target.shadowView = null;
    target.finalPrice = null;
    target.cashlessLayout = null;
    target.responseTime = null;
    target.doctor_degree_tv = null;
    target.degree_layout = null;
    target.flow = null;
    target.view17 = null;
    target.feeParentLayout = null;
  }
}
