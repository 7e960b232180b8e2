package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Sets parent1 and parent2 from the fragment's root view; unbind nulls both and throws if called a
 * second time.
 */
public class VerticalListFragment_ViewBinding implements Unbinder {
  private VerticalListFragment target;

  public VerticalListFragment_ViewBinding(VerticalListFragment target, View source) {
    this.target = target;

    target.parent1 = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'parent1'", LinearLayout.class);
    target.parent2 = Utils.findRequiredViewAsType(source, R.id.parent2, "field 'parent2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerticalListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.parent1 = null;
    target.parent2 = null;
  }
}
