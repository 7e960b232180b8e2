package com.ixbelio.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.ixbelio.android.searchui.MaterialSearchBar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class ConsultationActivity_ViewBinding implements Unbinder {
  private ConsultationActivity target;

  public ConsultationActivity_ViewBinding(ConsultationActivity target, View source) {
    this.target = target;

    target.no_location_layout = Utils.findRequiredView(source, R.id.no_location_layout, "field 'no_location_layout'");
    target.button_location = Utils.findRequiredViewAsType(source, R.id.button_location, "field 'button_location'", Button.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.dark_parent = Utils.findRequiredView(source, R.id.dark_parent, "field 'dark_parent'");
    target.change_location = Utils.findRequiredViewAsType(source, R.id.change_location, "field 'change_location'", LinearLayout.class);
    target.place_name = Utils.findRequiredViewAsType(source, R.id.place_name, "field 'place_name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", LinearProgressIndicator.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", MaterialSearchBar.class);
    target.request_intimation_layout = Utils.findRequiredView(source, R.id.request_intimation_layout, "field 'request_intimation_layout'");
    target.request_intimation_button = Utils.findRequiredView(source, R.id.request_intimation_button, "field 'request_intimation_button'");
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", AppCompatImageView.class);
    target.bottom_doctor = Utils.findRequiredViewAsType(source, R.id.bottom_doctor, "field 'bottom_doctor'", LinearLayout.class);
    target.add_doctor = Utils.findRequiredViewAsType(source, R.id.add_doctor, "field 'add_doctor'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_location_layout = null;
    target.button_location = null;
    target.parent = null;
    target.dark_parent = null;
    target.change_location = null;
    target.place_name = null;
    target.title = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.searchBar = null;
    target.request_intimation_layout = null;
    target.request_intimation_button = null;
    target.backArrow = null;
    target.bottom_doctor = null;
    target.add_doctor = null;
  }
}
