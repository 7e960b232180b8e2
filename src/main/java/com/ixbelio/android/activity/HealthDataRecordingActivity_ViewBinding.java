package com.ixbelio.android.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.Button.Button;
import com.ixbelio.android.customViews.CustomTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the views of HealthDataRecordingActivity. Clicks on the datepicker, back and save views
 * all go to the single onViewClicked(View) handler, which must tell them apart by the view passed
 * in.
 */
public class HealthDataRecordingActivity_ViewBinding implements Unbinder {
  private HealthDataRecordingActivity target;

  /**
   * The three clickable views are kept here only so unbind can detach their listeners.
   */
  private View viewDatepicker;

  private View viewBack;

  private View viewSave;

  public HealthDataRecordingActivity_ViewBinding(final HealthDataRecordingActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.datepicker, "field 'datepicker' and method 'onViewClicked'");
    target.datepicker = Utils.castView(view, R.id.datepicker, "field 'datepicker'", CustomTextView.class);
    viewDatepicker = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTextView.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.clock1 = Utils.findRequiredViewAsType(source, R.id.clock1, "field 'clock1'", AppCompatImageView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", CustomTextView.class);
    target.layoutSectionTime = Utils.findRequiredViewAsType(source, R.id.layout_section_time, "field 'layoutSectionTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // android.R.id.content is the framework's content root, not a view from the activity layout.
    target.snackBarContent = Utils.findRequiredView(source, android.R.id.content, "field 'snackBarContent'");
  }

  @Override
  public void unbind() {
    HealthDataRecordingActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datepicker = null;
    target.back = null;
    target.title = null;
    target.layoutHeader = null;
    target.container = null;
    target.clock1 = null;
    target.time1 = null;
    target.layoutSectionTime = null;
    target.save = null;
    target.snackBarContent = null;

    // Listeners are detached through the saved views, because the target fields are already null
    // at this point.
    viewDatepicker.setOnClickListener(null);
    viewDatepicker = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
