package com.ixbelio.android.dorlevik.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import butterknife.internal.Utils;

public class LivePlayerActivity_ViewBinding implements Unbinder {
  private LivePlayerActivity target;

  public LivePlayerActivity_ViewBinding(LivePlayerActivity target, View source) {
    this.target = target;

    // Each field is assigned from source by its layout ID. Every ID here must stay paired with a
    // @BindView field, and the TextView, ImageView and Button types must match the views in the
    // layout.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", TextView.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.no_of_viewers = Utils.findRequiredViewAsType(source, R.id.no_of_viewers, "field 'no_of_viewers'", TextView.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", ImageView.class);
    target.sessionEnd = Utils.findRequiredView(source, R.id.session_end, "field 'sessionEnd'");
    target.session_start = Utils.findRequiredView(source, R.id.session_start, "field 'session_start'");
    target.session_end_button = Utils.findRequiredViewAsType(source, R.id.session_end_button, "field 'session_end_button'", Button.class);
  }

  @Override
  public void unbind() {
    LivePlayerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.six = null;
    target.duration = null;
    target.no_of_viewers = null;
    target.eye = null;
    target.cross = null;
    target.sessionEnd = null;
    target.session_start = null;
    target.session_end_button = null;
  }
}
