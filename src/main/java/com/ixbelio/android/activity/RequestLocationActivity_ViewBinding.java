package com.ixbelio.android.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.Button.Button;

import butterknife.internal.Utils;

/**
 * Copies each bound view into the activity field named in the description string.
 */
public class RequestLocationActivity_ViewBinding implements Unbinder {
  private RequestLocationActivity target;

  public RequestLocationActivity_ViewBinding(RequestLocationActivity target, View source) {
    this.target = target;

    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", AppCompatImageButton.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", TextView.class);
    target.bigImage = Utils.findRequiredViewAsType(source, R.id.big_image, "field 'bigImage'", AppCompatImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.btnPermission = Utils.findRequiredViewAsType(source, R.id.btn_permission, "field 'btnPermission'", Button.class);
  }

  @Override
  public void unbind() {
    RequestLocationActivity target = this.target;
    // The target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.cross = null;
    target.parent = null;
    target.bigImage = null;
    target.text1 = null;
    target.btnPermission = null;
  }
}
