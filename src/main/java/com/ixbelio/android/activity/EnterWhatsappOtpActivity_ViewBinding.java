package com.ixbelio.android.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.melsania.helper.view.ShadowView;

public class EnterWhatsappOtpActivity_ViewBinding implements Unbinder {
  private EnterWhatsappOtpActivity target;

  public EnterWhatsappOtpActivity_ViewBinding(EnterWhatsappOtpActivity target, View source) {
    this.target = target;

    target.digit1 = Utils.findRequiredViewAsType(source, R.id.digit_1, "field 'digit1'", EditText.class);
    target.digit2 = Utils.findRequiredViewAsType(source, R.id.digit_2, "field 'digit2'", EditText.class);
    target.digit3 = Utils.findRequiredViewAsType(source, R.id.digit_3, "field 'digit3'", EditText.class);
    target.digit4 = Utils.findRequiredViewAsType(source, R.id.digit_4, "field 'digit4'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.getStartedBtn, "field 'button'", ShadowView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnterWhatsappOtpActivity target = this.target;
    // unbind may run only once. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity stops referring to the views.
    target.digit1 = null;
    target.digit2 = null;
    target.digit3 = null;
    target.digit4 = null;
    target.title = null;
    target.subTitle = null;
    target.text1 = null;
    target.text2 = null;
    target.next = null;
    target.button = null;
    target.back = null;
  }
}
