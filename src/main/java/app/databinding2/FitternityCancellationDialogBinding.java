package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for the cancellation dialog: title, message, cancel and confirm texts, a close icon and
 * two dividers.
 */
public abstract class FitternityCancellationDialogBinding extends ViewDataBinding {
  public final TextView cancelText;

  public final TextView confirmText;

  public final ImageView closeIcon;

  public final TextView messageText;

  public final TextView titleText;

  public final View topDivider;

  public final View bottomDivider;

  protected FitternityCancellationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, TextView confirmText, ImageView closeIcon,
      TextView messageText, TextView titleText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * root may be null. Then the root element's layout_ attributes have no parent to resolve against
   * and are dropped.
   */
  @NonNull
  public static FitternityCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Prefer the three-argument inflate, which supplies the default component.
   */
  @NonNull
  @Deprecated
  public static FitternityCancellationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fitternity_cancellation_dialog, root, attachToRoot, component);
  }
}
