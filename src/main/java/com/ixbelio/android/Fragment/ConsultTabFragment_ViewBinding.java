package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Binds the consult tab's list, loading and no-internet views from the layout. The fields stay
 * filled until unbind sets them to null, so code running after unbind must not use them.
 */
public final class ConsultTabFragment_ViewBinding implements Unbinder {
  private ConsultTabFragment target;

  public ConsultTabFragment_ViewBinding(ConsultTabFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.no_internet_layout = Utils.findRequiredView(source, R.id.no_internet_layout, "field 'no_internet_layout'");
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.try_again = Utils.findRequiredViewAsType(source, R.id.try_again, "field 'try_again'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling this.target up front lets the null check reject a
    // second unbind. The field list below must mirror the six assignments in the constructor.
    ConsultTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.refreshLayout = null;
    target.no_internet_layout = null;
    target.reason = null;
    target.try_again = null;
  }
}
