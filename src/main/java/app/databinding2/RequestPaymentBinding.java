package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for fragment_request_payment, whose one referenced view is a ComposeView for Compose
 * content.
 */
public abstract class RequestPaymentBinding extends ViewDataBinding {
  public final ComposeView composeView;

  protected RequestPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * With attachToRoot true the root is added to root; with false root only supplies layout params.
   */
  public static RequestPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (RequestPaymentBinding)inflateInternal(inflater, R.layout.fragment_request_payment, root, attachToRoot, component);
  }
}
