package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two icons, a label and two layouts, each set once.
 */
public abstract class IconTextBinding3 extends ViewDataBinding {
  @NonNull public final ImageView iconLeft;

  @NonNull public final ImageView iconRight;

  @NonNull public final TextView labelText;

  @NonNull public final LinearLayout startLayout;

  @NonNull public final LinearLayout endLayout;

  /**
   * Parameters are positional with two ImageView and two LinearLayout arguments. Swapping
   * same-typed ones compiles but binds the wrong view.
   */
  protected IconTextBinding3(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView imageView12,
      ImageView imageView13,
      TextView it2,
      LinearLayout start,
      LinearLayout end) {
    super(bindingComponent, root, localFieldCount);
    this.iconLeft = imageView12;
    this.iconRight = imageView13;
    this.labelText = it2;
    this.startLayout = start;
    this.endLayout = end;
  }
}
