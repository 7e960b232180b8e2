package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.IncludeIds;

public abstract class ConstraintTextViewBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView label;

  public final View divider;

  protected ConstraintTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.label = label;
    this.divider = divider;
  }

  /**
   * Binds an already inflated view using the default binding component.
   */
  public static ConstraintTextViewBinding bindView(View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstraintTextViewBinding bindView(View root, Object bindingComponent) {
    return (ConstraintTextViewBinding)ViewDataBinding.bind(bindingComponent, root, IncludeIds.constraint_text_view);
  }
}
