package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife.bind locates this class at runtime by the holder's binary name plus "_ViewBinding",
 * so the name must track the holder class.
 */
public class OnlineVisitSponsoredEpoxyModel$OnlineVisitSponsoredEpoxyHolder_ViewBinding implements Unbinder {
  private OnlineVisitSponsoredEpoxyModel.OnlineVisitSponsoredEpoxyHolder target;

  /**
   * Each lookup is required. ButterKnife throws IllegalStateException if an id is absent from the
   * layout or holds a view of another type. The quoted field name appears in that message.
   */
  public OnlineVisitSponsoredEpoxyModel$OnlineVisitSponsoredEpoxyHolder_ViewBinding(
      OnlineVisitSponsoredEpoxyModel.OnlineVisitSponsoredEpoxyHolder target, View source) {
    this.target = target;

    target.doctorName = Utils.findRequiredViewAsType(source, R.id.doctor_name_tv, "field \'doctorName\'", TextView.class);
    target.vertical = Utils.findRequiredViewAsType(source, R.id.vertical_tv, "field \'vertical\'", TextView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.doctor_exprience_tv, "field \'experience\'", TextView.class);
    target.experience_layout = Utils.findRequiredViewAsType(source, R.id.experience_layout, "field \'experience_layout\'", LinearLayout.class);
    target.hospitalName = Utils.findRequiredViewAsType(source, R.id.hospital_name, "field \'hospitalName\'", TextView.class);
    target.hospital_name_layout = Utils.findRequiredViewAsType(source, R.id.hospital_name_layout, "field \'hospital_name_layout\'", LinearLayout.class);
    target.parent_layout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field \'parent_layout\'", ConstraintLayout.class);
    // The view at next_btn_layout must be a Button or a subclass, or binding fails here.
    target.button = Utils.findRequiredViewAsType(source, R.id.next_btn_layout, "field \'button\'", Button.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.textView123, "field \'info\'", TextView.class);
    target.imageDoctor = Utils.findRequiredViewAsType(source, R.id.doctor_imageview, "field \'imageDoctor\'", CircleImageView.class);
    target.insurancelogo = Utils.findRequiredViewAsType(source, R.id.imageView79, "field \'insurancelogo\'", ImageView.class);
    target.finalPrice = Utils.findRequiredViewAsType(source, R.id.textView146, "field \'finalPrice\'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field \'priceText\'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.textView145, "field \'price\'", TextView.class);
    target.cashless = Utils.findRequiredViewAsType(source, R.id.textView109, "field \'cashless\'", TextView.class);
    target.spoken_languages = Utils.findRequiredViewAsType(source, R.id.spoken_languages, "field \'spoken_languages\'", TextView.class);
    target.spoken_languages_layout = Utils.findRequiredViewAsType(source, R.id.spoken_languages_layout, "field \'spoken_languages_layout\'", LinearLayout.class);
    target.doctor_degree_tv = Utils.findRequiredViewAsType(source, R.id.doctor_degree_tv, "field \'doctor_degree_tv\'", TextView.class);
    target.degree_layout = Utils.findRequiredViewAsType(source, R.id.degree_layout, "field \'degree_layout\'", LinearLayout.class);
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field \'flow\'", Flow.class);
    // view17 is looked up as a plain View, so its presence is checked but its type is not.
    target.view17 = Utils.findRequiredView(source, R.id.view17, "field \'view17\'");
    target.feeParentLayout = Utils.findRequiredViewAsType(source, R.id.consultationFeeInclude, "field \'feeParentLayout\'", ConstraintLayout.class);
  }

  /**
   * Unbinding is allowed once. target is nulled before the fields, so a second call always throws,
   * and the holder stops holding references to the views.
   */
  @Override
  public void unbind() {
    OnlineVisitSponsoredEpoxyModel.OnlineVisitSponsoredEpoxyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctorName = null;
    target.vertical = null;
    target.experience = null;
    target.experience_layout = null;
    target.hospitalName = null;
    target.hospital_name_layout = null;
    target.parent_layout = null;
    target.button = null;
    target.info = null;
    target.imageDoctor = null;
    target.insurancelogo = null;
    target.finalPrice = null;
    target.priceText = null;
    target.price = null;
    target.cashless = null;
    target.spoken_languages = null;
    target.spoken_languages_layout = null;
    target.doctor_degree_tv = null;
    target.degree_layout = null;
    target.flow = null;
    target.view17 = null;
    target.feeParentLayout = null;
  }
}
