package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Three text views and their container, each set once.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
  @NonNull public final TextView primaryText;

  @NonNull public final TextView secondaryText;

  @NonNull public final LinearLayout container;

  @NonNull public final TextView footerText;

  /**
   * Three TextView parameters are positional. A swapped pair compiles but fills the wrong field.
   */
  protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount,
      TextView textView23, TextView textView24, LinearLayout linearLayout, TextView textView25) {
    super(bindingComponent, root, localFieldCount);
    this.primaryText = textView23;
    this.secondaryText = textView24;
    this.container = linearLayout;
    this.footerText = textView25;
  }
}
