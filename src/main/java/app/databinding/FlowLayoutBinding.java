package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import resources.LayoutIds;

/**
 * Abstract base for a layout with header, footer, a FlowLayout and two icons. A generated subclass
 * passes in all nine views.
 */
public abstract class FlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;
  @NonNull
  public final FlowLayout tagFlow;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView iconOne;
  @NonNull
  public final ImageView iconTwo;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;

  protected FlowLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull View divider, @NonNull FlowLayout tagFlow, @NonNull ConstraintLayout container,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull LinearLayout footerLayout,
      @NonNull RelativeLayout headerLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    // Every field is final and assigned only in this constructor.
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.tagFlow = tagFlow;
    this.container = container;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component. Parent supplies layout params and only receives the
    // root when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The binding built for LayoutIds.flowLayout must be a subclass of this type for the cast to
    // hold.
    return (FlowLayoutBinding)ViewDataBinding.<FlowLayoutBinding>inflateInternal(inflater, LayoutIds.flowLayout, parent, attachToParent, bindingComponent);
  }
}
