package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * The constructor always ends by throwing after the title lookup. unbind always throws, so no
 * binding ever completes.
 */
public class IdpUploadDocumentEpoxyModel$IpdUploadDocumentEpoxyHolder_ViewBinding implements
    Unbinder {

  public IdpUploadDocumentEpoxyModel$IpdUploadDocumentEpoxyHolder_ViewBinding(
      IdpUploadDocumentEpoxyModel$IpdUploadDocumentEpoxyHolder target, View source) {
    TextView title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
