package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;

import butterknife.internal.Utils;

/**
 * Connects RewardProductDialogFragment's fields to views in its layout.
 */
public class RewardProductDialogFragment_ViewBinding implements Unbinder {
  private RewardProductDialogFragment target;

  @UiThread
  public RewardProductDialogFragment_ViewBinding(RewardProductDialogFragment target, View source) {
    this.target = target;

    // The flow layout uses R.id.parent1. The per-card layouts have their own R.id.parent, which is
    // a different view.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent1, "field 'parent'", FlowLayout.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardProductDialogFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.subTitle = null;
    target.title = null;
  }
}
