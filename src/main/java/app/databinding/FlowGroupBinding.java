package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import resources.LayoutIds;

/**
 * Abstract base for a layout that includes another layout alongside a constraint Group and several
 * texts.
 */
public abstract class FlowGroupBinding extends ViewDataBinding {
  /**
   * Typed as ImageCardBinding rather than a View, so the included layout's views are reached
   * through this object.
   */
  @NonNull
  public final ImageCardBinding includedLayout;
  /**
   * A constraint Group, whose visibility applies to every view it references.
   */
  @NonNull
  public final Group group;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final FlowLayout tagFlow;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final TextView actionText;

  protected FlowGroupBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull ImageCardBinding includedLayout, @NonNull Group group,
      @NonNull TextView titleText, @NonNull FlowLayout tagFlow, @NonNull TextView valueText,
      @NonNull TextView subtitleText, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull TextView actionText) {
    super(bindingComponent, root, localFieldCount);
    this.includedLayout = includedLayout;
    this.group = group;
    this.titleText = titleText;
    this.tagFlow = tagFlow;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.actionText = actionText;
  }

  @NonNull
  public static FlowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component. Parent supplies layout params and only receives the
    // root when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The binding built for LayoutIds.flowGroup must be a subclass of this type for the cast to
    // hold.
    return (FlowGroupBinding)ViewDataBinding.<FlowGroupBinding>inflateInternal(inflater, LayoutIds.flowGroup, parent, attachToParent, bindingComponent);
  }
}
