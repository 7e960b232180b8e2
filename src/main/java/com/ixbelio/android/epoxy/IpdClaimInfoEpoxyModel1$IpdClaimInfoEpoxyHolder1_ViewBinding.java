package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * The constructor looks up the admission date view and then always throws. unbind always throws.
 */
public class IpdClaimInfoEpoxyModel1$IpdClaimInfoEpoxyHolder1_ViewBinding implements Unbinder {

  public IpdClaimInfoEpoxyModel1$IpdClaimInfoEpoxyHolder1_ViewBinding(
      IpdClaimInfoEpoxyModel1$IpdClaimInfoEpoxyHolder1 target, View source) {
    TextView dateOfAdmission = Utils.findRequiredViewAsType(source, R.id.date_of_admission, "field 'date_of_admission'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
