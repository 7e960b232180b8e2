package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Header, body and footer are held as include bindings of three different ShadowCard binding
 * types, so mixing them up fails to compile.
 */
public abstract class LoanApprovalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ShadowCardBinding3 bodyInclude;

  @NonNull
  public final ShadowCardBinding footerInclude;

  @NonNull
  public final ShadowCardBinding4 headerInclude;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageLabelBaseBinding progressInclude;

  @NonNull
  public final TextView secondaryText;

  /**
   * Arguments follow this order, not the field order. primaryText and secondaryText share a type,
   * so swapping them still compiles but binds each to the other's view.
   */
  protected LoanApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowCardBinding3 bodyInclude, ShadowCardBinding4 headerInclude, ImageView iconImage,
      ShadowCardBinding footerInclude, LinearLayout listContainer, TextView primaryText,
      TextView secondaryText, ImageLabelBaseBinding progressInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyInclude = bodyInclude;
    this.iconImage = iconImage;
    this.footerInclude = footerInclude;
    this.headerInclude = headerInclude;
    this.listContainer = listContainer;
    this.primaryText = primaryText;
    this.progressInclude = progressInclude;
    this.secondaryText = secondaryText;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static LoanApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_loan_approval and hands the component to the included bindings.
   */
  @NonNull
  @Deprecated
  public static LoanApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.fragment_loan_approval, root, attachToRoot, component);
  }
}
