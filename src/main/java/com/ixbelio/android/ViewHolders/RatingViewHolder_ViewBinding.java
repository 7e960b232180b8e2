package com.ixbelio.android.ViewHolders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.customViews.CustomTextViewNormal;
import com.github.siyamed.shapeimageview.CircularImageView;

public class RatingViewHolder_ViewBinding implements Unbinder {
  private RatingViewHolder target;

  public RatingViewHolder_ViewBinding(RatingViewHolder target, View source) {
    this.target = target;

    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", CustomTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", CustomTextViewNormal.class);
    target.docImageSmall = Utils.findRequiredViewAsType(source, R.id.docImageSmall, "field 'docImageSmall'", CircularImageView.class);
    target.ratingInfo = Utils.findRequiredViewAsType(source, R.id.ratingInfo, "field 'ratingInfo'", CustomTextView.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.rating_bar2, "field 'ratingBar2'", RatingBar.class);
    target.layot1 = Utils.findRequiredViewAsType(source, R.id.layot1, "field 'layot1'", RelativeLayout.class);
    target.whatWentWell = Utils.findRequiredViewAsType(source, R.id.whatWentWell, "field 'whatWentWell'", CustomTextView.class);
    target.serviceBtn = Utils.findRequiredViewAsType(source, R.id.serviceBtn, "field 'serviceBtn'", Button.class);
    target.qualityBtn = Utils.findRequiredViewAsType(source, R.id.qualityBtn, "field 'qualityBtn'", Button.class);
    target.btnLayout1 = Utils.findRequiredViewAsType(source, R.id.btnLayout1, "field 'btnLayout1'", LinearLayout.class);
    target.specialistBtn = Utils.findRequiredViewAsType(source, R.id.specialistBtn, "field 'specialistBtn'", Button.class);
    target.responseBtn = Utils.findRequiredViewAsType(source, R.id.ResponseBtn, "field 'responseBtn'", Button.class);
    target.btnLayout2 = Utils.findRequiredViewAsType(source, R.id.btnLayout2, "field 'btnLayout2'", LinearLayout.class);
    target.comments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'comments'", EditText.class);
    target.submitButton2 = Utils.findRequiredViewAsType(source, R.id.submitButton2, "field 'submitButton2'", com.ixbelio.android.customViews.Button.Button.class);
    target.ratingSecondView = Utils.findRequiredViewAsType(source, R.id.ratingSecondView, "field 'ratingSecondView'", RelativeLayout.class);
    target.revealView = Utils.findRequiredViewAsType(source, R.id.reveal_view, "field 'revealView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RatingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titletext = null;
    target.date = null;
    target.docImageSmall = null;
    target.ratingInfo = null;
    target.ratingBar2 = null;
    target.layot1 = null;
    target.whatWentWell = null;
    target.serviceBtn = null;
    target.qualityBtn = null;
    target.btnLayout1 = null;
    target.specialistBtn = null;
    target.responseBtn = null;
    target.btnLayout2 = null;
    target.comments = null;
    target.submitButton2 = null;
    target.ratingSecondView = null;
    target.revealView = null;
  }
}
