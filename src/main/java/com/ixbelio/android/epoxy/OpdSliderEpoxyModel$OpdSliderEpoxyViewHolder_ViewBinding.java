package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Unbinder for OpdSliderEpoxyViewHolder; it fills the parent layout, pager and indicator by id and
 * clears them on unbind.
 */
public class OpdSliderEpoxyModel$OpdSliderEpoxyViewHolder_ViewBinding implements Unbinder {
    private OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder target;

    public OpdSliderEpoxyModel$OpdSliderEpoxyViewHolder_ViewBinding(final OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder target, View source) {
        this.target = target;
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabLayout.class);
    }

    @Override
    public void unbind() {
        OpdSliderEpoxyModel.OpdSliderEpoxyViewHolder target = this.target;
        // target is cleared on the first unbind, so a repeated unbind fails here instead of
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields drops the holder's references to the detached item's views.
        target.parent = null;
        target.viewPager = null;
        target.indicator = null;
    }
}
