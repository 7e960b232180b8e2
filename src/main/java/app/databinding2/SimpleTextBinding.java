package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Title and subtitle texts plus an action text inside actionLayout.
 */
public abstract class SimpleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

  /**
   * The three TextViews are passed by position, so their order here must match the caller's.
   */
  protected SimpleTextBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull LinearLayout actionLayout, @NonNull TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
  }
}
