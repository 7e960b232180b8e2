package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds direct references to the views of one row layout. Every field is set once in the
 * constructor and never reassigned.
 */
public abstract class RowDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView footerText;

  protected RowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, TextView valueText, TextView subtitleText,
      ConstraintLayout rootLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated row is added to
   * root; root may be null, and then the view is returned unattached.
   */
  @NonNull
  public static RowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout id is bound by a RowDetailBinding subclass; otherwise it
    // throws ClassCastException.
    return ((RowDetailBinding)ViewDataBinding.inflateInternal(inflater, resources.LayoutIds.ITEM_PATIENT_SEARCH_PRE_POST, root, attachToRoot, component));
  }

}
