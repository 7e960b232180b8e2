package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

/**
 * Holds the single AdvancedWebView of its layout.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedWebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
