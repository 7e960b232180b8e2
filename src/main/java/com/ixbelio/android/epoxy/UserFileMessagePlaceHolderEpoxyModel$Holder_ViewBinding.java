package com.ixbelio.android.epoxy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of UserFileMessagePlaceHolderEpoxyModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class UserFileMessagePlaceHolderEpoxyModel$Holder_ViewBinding implements Unbinder {
  private UserFileMessagePlaceHolderEpoxyModel.Holder target;

  public UserFileMessagePlaceHolderEpoxyModel$Holder_ViewBinding(UserFileMessagePlaceHolderEpoxyModel.Holder target, View source) {
    this.target = target;

    target.setFileName(Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'fileName'", android.widget.TextView.class));
    target.setTime(Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'time'", android.widget.TextView.class));
    target.setProgressBar(Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", com.mikhaellopez.circularprogressbar.CircularProgressBar.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
