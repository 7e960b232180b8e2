package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import w4.c_2;

public class ReferAndEarnActivity_ViewBinding implements Unbinder {
  private ReferAndEarnActivity target;

  public ReferAndEarnActivity_ViewBinding(ReferAndEarnActivity target, View source) {
    this.target = target;

    target.backIcon = c_2.d(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.titleToolbar = c_2.d(source, R.id.title_toolbar, "field 'titleToolbar'", TextView.class);
    target.text = c_2.d(source, R.id.text, "field 'text'", TextView.class);
    target.text1 = c_2.d(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = c_2.d(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = c_2.d(source, R.id.text3, "field 'text3'", TextView.class);
    target.button = c_2.d(source, R.id.button, "field 'button'", TextView.class);
    target.text4 = c_2.d(source, R.id.text4, "field 'text4'", TextView.class);
    target.banner = c_2.d(source, R.id.banner, "field 'banner'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReferAndEarnActivity target = this.target;
    // Only one unbind is allowed. The target is dropped on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIcon = null;
    target.titleToolbar = null;
    target.text = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.button = null;
    target.text4 = null;
    target.banner = null;
  }
}
