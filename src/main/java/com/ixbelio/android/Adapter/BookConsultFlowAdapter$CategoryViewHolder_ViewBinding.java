package com.ixbelio.android.Adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

public class BookConsultFlowAdapter$CategoryViewHolder_ViewBinding implements Unbinder {

    /**
     * Looks up vp_booking in source; findRequiredViewAsType throws if it is missing or is not a
     * ViewPager.
     */
    public BookConsultFlowAdapter$CategoryViewHolder_ViewBinding(BookConsultFlowAdapter$CategoryViewHolder target, View source) {
        ViewPager vpBooking = Utils.findRequiredViewAsType(source, R.id.vp_booking, "field 'vpBooking'", ViewPager.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
