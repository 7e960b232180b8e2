package com.ixbelio.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;

import butterknife.internal.Utils;

/**
 * Assigns each view field of the activity from the given source view and clears those fields again
 * on unbind.
 */
public class PrescriptionBlockerActivity_ViewBinding implements Unbinder {
  private PrescriptionBlockerActivity target;

  public PrescriptionBlockerActivity_ViewBinding(PrescriptionBlockerActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.doctor_name = Utils.findRequiredViewAsType(source, R.id.doctor_name, "field 'doctor_name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.need_help = Utils.findRequiredViewAsType(source, R.id.need_help, "field 'need_help'", TextView.class);
    target.attached = Utils.findRequiredViewAsType(source, R.id.attached, "field 'attached'", FlowLayout.class);
    target.image_doctor = Utils.findRequiredViewAsType(source, R.id.image_doctor, "field 'image_doctor'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrescriptionBlockerActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding these views after unbind.
    target.title = null;
    target.subTitle = null;
    target.doctor_name = null;
    target.date = null;
    target.text = null;
    target.button = null;
    target.need_help = null;
    target.attached = null;
    target.image_doctor = null;
  }
}
