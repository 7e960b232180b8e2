package com.ixbelio.android.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.CustomTextView;

import im.delight.android.webview.AdvancedWebView;

import butterknife.internal.Utils;

public class DoctorAssistantPaymentActivity_ViewBinding implements Unbinder {
  private DoctorAssistantPaymentActivity target;

  public DoctorAssistantPaymentActivity_ViewBinding(DoctorAssistantPaymentActivity target,
      View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", AdvancedWebView.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.infoText, "field 'infoText'", CustomTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    DoctorAssistantPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.infoText = null;
    target.progressBar = null;
    target.infoView = null;
    target.icon = null;
  }
}
