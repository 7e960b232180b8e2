package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/** Binding for the congratulation_dialog layout. */
public abstract class CongratulationDialogBinding extends ViewDataBinding {
  /**
   * Six views of the congratulation dialog, each set once by the subclass constructor.
   */
  @NonNull public final TextView titleText;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final ImageView leftIcon;

  @NonNull public final ImageView rightIcon;

  @NonNull public final TextView messageText;

  @NonNull public final TextView actionText;

  /**
   * Positional parameters with two ImageView and three TextView. Keep the subclass argument order
   * in step with this list.
   */
  protected CongratulationDialogBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView textView,
      LinearLayout linearLayout6,
      ImageView imageView3,
      ImageView imageView6,
      TextView textView5,
      TextView textView8) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = textView;
    this.contentLayout = linearLayout6;
    this.leftIcon = imageView3;
    this.rightIcon = imageView6;
    this.messageText = textView5;
    this.actionText = textView8;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static CongratulationDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attach is false, root is used only for layout params and the view is not added to it.
   */
  @Deprecated
  @NonNull
  @UiThread
  public static CongratulationDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attach,
      @Nullable Object component) {
    // The cast succeeds only if congratulation_dialog generates this class or a subclass.
    return (CongratulationDialogBinding) inflateInternal(inflater, R.layout.congratulation_dialog, root, attach, component);
  }
}
