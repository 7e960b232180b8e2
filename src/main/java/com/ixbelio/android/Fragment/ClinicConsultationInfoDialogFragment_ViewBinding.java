package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Fills the dialog's five text fields from its layout. Each field matches one R.id of the same
 * name, so renaming either side needs both the constructor and unbind changed.
 */
public class ClinicConsultationInfoDialogFragment_ViewBinding implements Unbinder {
  private ClinicConsultationInfoDialogFragment target;

  public ClinicConsultationInfoDialogFragment_ViewBinding(ClinicConsultationInfoDialogFragment target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw at the null check rather than run
    // twice.
    ClinicConsultationInfoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
  }
}
