package com.ixbelio.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class OnlineDoctorVerticalListActivity_ViewBinding implements Unbinder {
    private OnlineDoctorVerticalListActivity target;

    /**
     * Field names and view IDs differ here: backArrow, searchBarEdit and title are bound to
     * back_button_imageView, editText and textView. The quoted labels use the field name, not the
     * ID.
     */
    public OnlineDoctorVerticalListActivity_ViewBinding(OnlineDoctorVerticalListActivity target, View source) {
        this.target = target;

        // no_internet_layout and search_bar_edit are the only two lookups here that pass no class
        // argument.
        target.no_internet_layout = Utils.findRequiredView(source, R.id.no_internet_layout, "field 'no_internet_layout'");
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        target.try_again = Utils.findRequiredViewAsType(source, R.id.try_again, "field 'try_again'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.backArrow = Utils.findRequiredViewAsType(source, R.id.back_button_imageView, "field 'backArrow'", AppCompatImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.searchBarEdit = Utils.findRequiredViewAsType(source, R.id.editText, "field 'searchBarEdit'", EditText.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.textView, "field 'title'", TextView.class);
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
        target.search_bar_edit = Utils.findRequiredView(source, R.id.search_bar_edit, "field 'search_bar_edit'");
    }

    @Override
    public void unbind() {
        // The target is cleared before the views, so a second unbind() throws instead of nulling
        // fields twice.
        OnlineDoctorVerticalListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the view tree once unbinding is
        // done.
        target.no_internet_layout = null;
        target.reason = null;
        target.try_again = null;
        target.recyclerView = null;
        target.backArrow = null;
        target.progressBar = null;
        target.searchBarEdit = null;
        target.title = null;
        target.closeBtn = null;
        target.search_bar_edit = null;
    }
}
