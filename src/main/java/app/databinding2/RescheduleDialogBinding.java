package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public abstract class RescheduleDialogBinding extends ViewDataBinding {

  public final TextView cancelText;

  public final TextView descText;

  public final ImageView dialogIcon;

  public final View dividerView;

  public final View seperatorView;

  public final TextView titleText;

  public final TextView yesTxt;

  /**
   * Callers must follow this parameter order; the body assigns in a different order, which is
   * harmless since each value goes to its own field.
   */
  protected RescheduleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descText, ImageView dialogIcon, TextView yesTxt,
      TextView cancelText, View dividerView, View seperatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.descText = descText;
    this.dialogIcon = dialogIcon;
    this.dividerView = dividerView;
    this.seperatorView = seperatorView;
    this.titleText = titleText;
    this.yesTxt = yesTxt;
  }

  /**
   * Passes the default component to the overload below.
   */
  public static RescheduleDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RescheduleDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if this layout maps to another binding class.
    return (RescheduleDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.cancellation_dialog_reschedule, root, attachToRoot, component);
  }
}
