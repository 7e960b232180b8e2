package com.ixbelio.android.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import w4.c_2;

public class PatientMainActivity_ViewBinding implements Unbinder {
    private PatientMainActivity target;

    /**
     * viewPager and parent keep their field names as labels. These are the only two views bound
     * for this activity.
     */
    public PatientMainActivity_ViewBinding(PatientMainActivity target, View source) {
        this.target = target;

        target.viewPager = c_2.d(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.parent = c_2.d(source, R.id.parent, "field 'parent'", LinearLayout.class);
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
