package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Abstract base for the item summary layout. ItemContentBinding passes its root view in as
 * contentLayout.
 */
public abstract class ItemSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;
  @NonNull
  public final LinearLayout listContainer;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final TextView labelOne;
  @NonNull
  public final TextView labelTwo;
  @NonNull
  public final ImageView arrowIcon;

  protected ItemSummaryBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull TextView headerText, @NonNull LinearLayout listContainer,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull ImageView arrowIcon) {
    // Views are stored once here and never reassigned.
    super(bindingComponent, root, localFieldCount);
    this.headerText = headerText;
    this.listContainer = listContainer;
    this.contentLayout = contentLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.arrowIcon = arrowIcon;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component. Parent supplies layout params, and the root is only
    // added to it when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The binding built for LayoutIds.itemSummary must be a subclass of this type for the cast to
    // hold.
    return (ItemSummaryBinding)ViewDataBinding.<ItemSummaryBinding>inflateInternal(inflater, LayoutIds.itemSummary, parent, attachToParent, bindingComponent);
  }
}
