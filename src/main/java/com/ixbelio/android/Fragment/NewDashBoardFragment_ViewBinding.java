package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Sets NewDashBoardFragment's list, refresh, progress, reward, sponsor and no-internet fields.
 * fit_token_parent and no_internet_layout are set without a type argument. After unbind all nine
 * fields are null, so the fragment must not use them.
 */
public final class NewDashBoardFragment_ViewBinding implements Unbinder {
  private NewDashBoardFragment target;

  public NewDashBoardFragment_ViewBinding(NewDashBoardFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dashboard_rv, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.earn_reward_label = Utils.findRequiredViewAsType(source, R.id.earn_reward_label, "field 'earn_reward_label'", TextView.class);
    target.sponsor_img = Utils.findRequiredViewAsType(source, R.id.sponsor_img, "field 'sponsor_img'", AppCompatImageView.class);
    target.fit_token_parent = Utils.findRequiredView(source, R.id.fit_token_parent, "field 'fit_token_parent'");
    target.no_internet_layout = Utils.findRequiredView(source, R.id.no_internet_layout, "field 'no_internet_layout'");
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.try_again = Utils.findRequiredViewAsType(source, R.id.try_again, "field 'try_again'", TextView.class);
  }

  @Override
  public void unbind() {
    NewDashBoardFragment target = this.target;
    // Unbinding is allowed only once, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.earn_reward_label = null;
    target.sponsor_img = null;
    target.fit_token_parent = null;
    target.no_internet_layout = null;
    target.reason = null;
    target.try_again = null;
  }
}
