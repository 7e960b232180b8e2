package com.ixbelio.android.Adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixbelio.android.R;

/**
 * Copies four required views into the holder. no_internet_layout is fetched as a plain View with
 * no type check, and the rest must match their declared types.
 */
public class WebViewCareTabEpoxyModel$WebViewEpoxyViewHolder_ViewBinding implements Unbinder {
  private WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder target;

  @UiThread
  public WebViewCareTabEpoxyModel$WebViewEpoxyViewHolder_ViewBinding(WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder target,
      View source) {
    this.target = target;

    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.no_internet_layout = Utils.findRequiredView(source, R.id.no_internet_layout, "field 'no_internet_layout'");
    target.webViewParent = Utils.findRequiredViewAsType(source, R.id.webview_parent, "field 'webViewParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are nulled so the holder no longer keeps the views alive.
    target.shimmerFrameLayout = null;
    target.webView = null;
    target.no_internet_layout = null;
    target.webViewParent = null;
  }
}
