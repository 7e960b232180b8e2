package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with a divider, a title and a content container. Each is set once in the constructor.
 */
public abstract class HeaderDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentContainer;

  protected HeaderDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleText, LinearLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
  }
}
