package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

/**
 * Assigns the five view fields of PolicyActivatedActivity from the inflated root by id and
 * expected type.
 */
public class PolicyActivatedActivity_ViewBinding implements Unbinder {
    private PolicyActivatedActivity target;

    public PolicyActivatedActivity_ViewBinding(PolicyActivatedActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.get_started_layout, "field 'next'", LinearLayout.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        PolicyActivatedActivity target = this.target;
        // Unbinding a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later call hits the check
        // above.
        this.target = null;

        target.title = null;
        target.subTitle = null;
        target.text2 = null;
        target.next = null;
        target.logo = null;
    }
}
