package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import butterknife.internal.Utils;

/**
 * Assigns each holder field from the item view by id. Lookups are required, so a missing id or
 * wrong view type fails at binding instead of leaving a null field. The quoted string names the
 * field in that failure.
 */
public class OngoingClaimsEpoxyModel$OngoingClaimsEpoxyHolder_ViewBinding implements Unbinder {
  private OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder target;

  public OngoingClaimsEpoxyModel$OngoingClaimsEpoxyHolder_ViewBinding(
      OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    target.patient_name = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'patient_name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date'", TextView.class);
    target.dategroup = Utils.findRequiredViewAsType(source, R.id.date_group, "field 'dategroup'", Group.class);
    target.claimAmount = Utils.findRequiredViewAsType(source, R.id.claim_amout_tv, "field 'claimAmount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source,R.id.status_iv, "field 'statusIcon'", ImageView.class);
    target.statusGroup = Utils.findRequiredViewAsType(source,R.id.status_group, "field 'statusGroup'", Group.class);
    target.upload = Utils.findRequiredViewAsType(source, R.id.upload, "field 'upload'", Button.class);
    target.parent3 = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent3'", ConstraintLayout.class);
    target.claimNoTextView = Utils.findRequiredViewAsType(source, R.id.claimNoTextView, "field 'claimNoTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder target = this.target;
    // A second unbind throws. The target is cleared first so that repeat calls are detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item views after unbinding.
    target.name = null;
    target.patient_name = null;
    target.date = null;
    target.dategroup = null;
    target.claimAmount = null;
    target.status = null;
    target.statusIcon = null;
    target.statusGroup = null;
    target.upload = null;
    target.parent3 = null;
    target.claimNoTextView = null;
  }
}
