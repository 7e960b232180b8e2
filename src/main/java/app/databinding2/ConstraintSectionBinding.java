package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds seven views of a section layout, assigned once.
 */
public abstract class ConstraintSectionBinding extends ViewDataBinding {
  @NonNull public final LinearLayout topLayout;

  @NonNull public final LinearLayout bottomLayout;

  @NonNull public final TextView titleText;

  @NonNull public final View separator;

  @NonNull public final TextView subtitleText;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final TextView actionText;

  /**
   * Parameters are positional with two LinearLayout and three TextView arguments. Order errors
   * within a type still compile.
   */
  protected ConstraintSectionBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout linearLayout7, LinearLayout linearLayout8, TextView textView35, View view12,
      TextView textView36, ConstraintLayout floater, TextView textView37) {
    super(bindingComponent, root, localFieldCount);
    this.topLayout = linearLayout7;
    this.bottomLayout = linearLayout8;
    this.titleText = textView35;
    this.separator = view12;
    this.subtitleText = textView36;
    this.contentLayout = floater;
    this.actionText = textView37;
  }
}
