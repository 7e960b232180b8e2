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
 * Holds the views of R.layout.reschedule_dialog. Instances come through inflate.
 */
public abstract class RescheduleDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * topDivider and bottomDivider are both Views, and closeIcon also qualifies as a View.
   * titleText, dateText and timeText are three TextViews. Reordering within these groups compiles
   * silently.
   */
  protected RescheduleDialogBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.closeIcon = closeIcon;
  }

  /**
   * A null root drops parent LayoutParams, and attachToRoot then has no effect.
   */
  @NonNull
  public static RescheduleDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RescheduleDialogBinding2 inflateWithBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Accepts a caller-chosen component, which may be null.
    return ViewDataBinding.<RescheduleDialogBinding2>inflateInternal(inflater, R.layout.reschedule_dialog, root, attachToRoot, component);
  }
}
