package com.ixbelio.android.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class PatientMainActivity_ViewBinding implements Unbinder {
    private PatientMainActivity target;

    /**
     * viewPager and parent keep their field names as labels. These are the only two views bound
     * for this activity.
     */
    public PatientMainActivity_ViewBinding(PatientMainActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws instead of clearing again.
        PatientMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.parent = null;
    }
}
