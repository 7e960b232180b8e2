package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

/**
 * Direct references to the views of the final watch amount layout. Every field is non-null once
 * the binding is built, so callers need no lookups or null checks.
 */
public abstract class FinalWatchAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageFilterView bannerImage;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final ItemHeaderBinding toolbarInclude;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow this parameter order, not the field order. Many arguments are TextViews, so
   * passing two of them in swapped positions still compiles but wires the wrong views.
   */
  protected FinalWatchAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, LinearLayout container, TextView buttonText, View divider,
      View separatorBottom, View separatorTop, FlowLayout tagLayout, ImageView iconImage,
      TextView closeText, TextView dateText, TextView footerText, TextView labelText,
      TextView noteText, ItemHeaderBinding toolbarInclude, TextView statusText,
      TextView subtitleText, ImageFilterView bannerImage, ConstraintLayout rootLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.bannerImage = bannerImage;
    this.buttonText = buttonText;
    this.container = container;
    this.closeText = closeText;
    this.divider = divider;
    this.dateText = dateText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.noteText = noteText;
    this.rootLayout = rootLayout;
    this.separatorBottom = separatorBottom;
    this.separatorTop = separatorTop;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.tagLayout = tagLayout;
    this.toolbarInclude = toolbarInclude;
    this.titleText = titleText;
  }

  /**
   * Uses the default binding component. root supplies layout params, and with attachToRoot true
   * the inflated view is also added to it.
   */
  @NonNull
  public static FinalWatchAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_final_watch_amount and hands the component to any bindings in the layout
   * that need one.
   */
  @NonNull
  @Deprecated
  public static FinalWatchAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_final_watch_amount, root, attachToRoot, component);
  }
}
