package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

/**
 * Wraps a single AdvancedWebView and declares no inflate helper.
 */
public abstract class WebPageBinding extends ViewDataBinding {
  @NonNull
  public final AdvancedWebView webView;

  protected WebPageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AdvancedWebView webView) {
    // Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
