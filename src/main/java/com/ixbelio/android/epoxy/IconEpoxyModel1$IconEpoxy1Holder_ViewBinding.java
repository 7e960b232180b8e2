package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * The constructor always ends by throwing. unbind always throws too.
 */
public class IconEpoxyModel1$IconEpoxy1Holder_ViewBinding implements Unbinder {

  public IconEpoxyModel1$IconEpoxy1Holder_ViewBinding(IconEpoxyModel1$IconEpoxy1Holder target,
      View source) {
    // The lookup runs first, so a missing title view fails here instead.
    TextView title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
