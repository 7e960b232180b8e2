package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Base binding for consultation_disclaimer_dialog: icon, close icon, title and message inside a
 * ConstraintLayout.
 */
public abstract class ConsultationDisclaimerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * iconView and closeIcon share a type, as do titleView and messageView. A subclass that swaps
   * either pair still compiles.
   */
  protected ConsultationDisclaimerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, ConstraintLayout container, ImageView closeIcon,
      TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.closeIcon = closeIcon;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @NonNull
  public static ConsultationDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsultationDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false. The layout must generate a
    // subclass of this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consultation_disclaimer_dialog, root, attachToRoot, component);
  }
}
