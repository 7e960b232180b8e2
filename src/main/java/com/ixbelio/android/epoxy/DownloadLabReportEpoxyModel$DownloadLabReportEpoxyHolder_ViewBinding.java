package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

/**
 * The constructor looks up upload_text and then always throws NullPointerException. Unbind always
 * throws IllegalStateException.
 */
public class DownloadLabReportEpoxyModel$DownloadLabReportEpoxyHolder_ViewBinding implements Unbinder {
  public DownloadLabReportEpoxyModel$DownloadLabReportEpoxyHolder_ViewBinding(
      DownloadLabReportEpoxyModel$DownloadLabReportEpoxyHolder target, View source) {
    TextView uploadText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.upload_text, "field 'uploadText'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
