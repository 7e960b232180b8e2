package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class OrganizationBenefitsActivated_ViewBinding implements Unbinder {
    private OrganizationBenefitsActivated target;

    /**
     * get_started_layout and logo must exist in the layout under these IDs.
     */
    public OrganizationBenefitsActivated_ViewBinding(OrganizationBenefitsActivated target, View source) {
        this.target = target;

        target.get_started_layout = Utils.findRequiredViewAsType(source, R.id.get_started_layout, "field 'get_started_layout'", LinearLayout.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reading into a local and clearing the field first makes a repeated unbind throw.
        OrganizationBenefitsActivated target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.get_started_layout = null;
        target.logo = null;
    }
}
