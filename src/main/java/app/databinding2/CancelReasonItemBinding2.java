package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/** Binding for the item_cancel_reason layout. */
public abstract class CancelReasonItemBinding2 extends ViewDataBinding {
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final TextView reasonText;

  /**
   * The subclass passes the LinearLayout and then the TextView in this order.
   */
  protected CancelReasonItemBinding2(
      Object bindingComponent,
      View root,
      int localFieldCount,
      LinearLayout linearLayout,
      TextView textView8) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = linearLayout;
    this.reasonText = textView8;
  }

  /**
   * Falls back to the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static CancelReasonItemBinding2 inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attach false the inflated view is not added to root, and root only provides layout
   * params.
   */
  @Deprecated
  @NonNull
  @UiThread
  public static CancelReasonItemBinding2 inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attach,
      @Nullable Object component) {
    // Fails with ClassCastException if item_cancel_reason is bound to a different class.
    return (CancelReasonItemBinding2) inflateInternal(inflater, R.layout.item_cancel_reason, root, attach, component);
  }
}
