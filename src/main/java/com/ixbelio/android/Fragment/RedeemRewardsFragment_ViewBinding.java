package com.ixbelio.android.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Assigns the fragment's view fields from the inflated layout, and clears them again on unbind.
 */
public class RedeemRewardsFragment_ViewBinding implements Unbinder {
    private RedeemRewardsFragment target;

    public RedeemRewardsFragment_ViewBinding(RedeemRewardsFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.earn_reward_label = Utils.findRequiredViewAsType(source, R.id.earn_reward_label, "field 'earn_reward_label'", TextView.class);
        target.my_purchases = Utils.findRequiredViewAsType(source, R.id.my_purchases, "field 'my_purchases'", Button.class);
        // no_internet_layout is bound as a plain View, so the layout may use any view type for it.
        target.no_internet_layout = Utils.findRequiredView(source, R.id.no_internet_layout, "field 'no_internet_layout'");
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.try_again = Utils.findRequiredViewAsType(source, R.id.try_again, "field 'try_again'", TextView.class);
        target.rvProductsTrending = Utils.findRequiredViewAsType(source, R.id.rv_products_trending, "field 'rvProductsTrending'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
    }

    @Override
    public void unbind() {
        RedeemRewardsFragment target = this.target;
        // A second unbind throws, because the target was already cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, the fragment's view fields are null until the next bind.
        target.title = null;
        target.earn_reward_label = null;
        target.my_purchases = null;
        target.no_internet_layout = null;
        target.reason = null;
        target.try_again = null;
        target.rvProductsTrending = null;
        target.progressBar = null;
        target.banner = null;
        target.scrollView = null;
        target.info = null;
    }
}
