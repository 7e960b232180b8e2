package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Copies each bound view into the activity field named in the description string.
 */
public class ReimburseCheckoutActivity_ViewBinding implements Unbinder {
  private ReimburseCheckoutActivity target;

  public ReimburseCheckoutActivity_ViewBinding(ReimburseCheckoutActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.header_title = Utils.findRequiredViewAsType(source, R.id.textView, "field 'header_title'", TextView.class);
    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.next_textView, "field 'continueBtn'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back_button_imageView, "field 'back'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReimburseCheckoutActivity target = this.target;
    // The target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.recyclerView = null;
    target.header_title = null;
    target.continueBtn = null;
    target.back = null;
    target.progress = null;
  }
}
