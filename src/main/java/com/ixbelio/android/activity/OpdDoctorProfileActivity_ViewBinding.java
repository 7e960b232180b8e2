package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public final class OpdDoctorProfileActivity_ViewBinding implements Unbinder {
    private OpdDoctorProfileActivity target;

    /**
     * Renamed bindings: recyclerView uses dashboard_rv, cross uses back_button_imageView, button
     * uses next_textView and whiteGradient uses imageView58.
     */
    public OpdDoctorProfileActivity_ViewBinding(OpdDoctorProfileActivity target, View source) {
        this.target = target;

        // These three use plain findViewById, which returns null when the layout lacks the ID.
        // Code reading no_internet_layout, bottom_view1 or second_button_layout must allow for
        // null.
        target.no_internet_layout = source.findViewById(R.id.no_internet_layout);
        target.reason = Utils.findOptionalViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.try_again = Utils.findOptionalViewAsType(source, R.id.try_again, "field 'try_again'", TextView.class);
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.dashboard_rv, "field 'recyclerView'", RecyclerView.class);
        target.cross = Utils.findOptionalViewAsType(source, R.id.back_button_imageView, "field 'cross'", AppCompatImageView.class);
        target.progressView = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progressView'", ProgressBar.class);
        target.title = Utils.findOptionalViewAsType(source, R.id.textView, "field 'title'", TextView.class);
        target.button = Utils.findOptionalViewAsType(source, R.id.next_textView, "field 'button'", TextView.class);
        target.consult_now_textview = Utils.findOptionalViewAsType(source, R.id.consult_now_textview, "field 'consult_now_textview'", TextView.class);
        target.consult_now_free = Utils.findOptionalViewAsType(source, R.id.consult_now_free, "field 'consult_now_free'", TextView.class);
        target.bottom_view1 = source.findViewById(R.id.bottom_view1);
        target.second_button_layout = source.findViewById(R.id.second_button_layout);
        target.whiteGradient = Utils.findOptionalViewAsType(source, R.id.imageView58, "field 'whiteGradient'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException.
        OpdDoctorProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor must be cleared here, or the activity keeps
        // holding its views.
        target.no_internet_layout = null;
        target.reason = null;
        target.try_again = null;
        target.recyclerView = null;
        target.cross = null;
        target.progressView = null;
        target.title = null;
        target.button = null;
        target.consult_now_textview = null;
        target.consult_now_free = null;
        target.bottom_view1 = null;
        target.second_button_layout = null;
        target.whiteGradient = null;
    }
}
