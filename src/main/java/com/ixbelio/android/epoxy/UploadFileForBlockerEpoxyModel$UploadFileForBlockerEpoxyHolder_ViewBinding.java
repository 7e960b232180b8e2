package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * Binds the due date, title, button and parent2. The textView field is looked up by the "text" id.
 */
public class UploadFileForBlockerEpoxyModel$UploadFileForBlockerEpoxyHolder_ViewBinding implements Unbinder {
  private UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder target;

  public UploadFileForBlockerEpoxyModel$UploadFileForBlockerEpoxyHolder_ViewBinding(UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder target,
      View source) {
    this.target = target;

    target.dueDate = Utils.findRequiredViewAsType(source, R.id.dueDate, "field 'dueDate'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.upload = Utils.findRequiredViewAsType(source, R.id.upload, "field 'upload'", Button.class);
    target.parent2 = Utils.findRequiredViewAsType(source, R.id.parent2, "field 'parent2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder target = this.target;
    // target is nulled first, so unbind works only once and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dueDate = null;
    target.textView = null;
    target.upload = null;
    target.parent2 = null;
  }
}
