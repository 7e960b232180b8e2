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
 * Fills the view fields of a PurchaseHistory from its layout and clears them again on unbind. The
 * ids and field names here must stay in step with the layout and the activity's fields.
 */
public class PurchaseHistory_ViewBinding implements Unbinder {
  private PurchaseHistory target;

  public PurchaseHistory_ViewBinding(PurchaseHistory target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.title_toolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'title_toolbar'", TextView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.placeHolderView, "field 'placeHolder'", ImageView.class);
  }

  @Override
  public void unbind() {
    PurchaseHistory target = this.target;
    // Only one unbind is allowed per binding. The target reference is dropped on the first call,
    // so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.backIcon = null;
    target.title_toolbar = null;
    target.emptyText = null;
    target.placeHolder = null;
  }
}
