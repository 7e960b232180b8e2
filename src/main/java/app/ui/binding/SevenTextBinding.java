package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.IncludeIds;

/**
 * Base exposing the root ConstraintLayout and seven text views, each assigned once in the
 * constructor.
 */
public abstract class SevenTextBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView first;

  public final TextView second;

  public final TextView third;

  public final TextView fourth;

  public final TextView fifth;

  public final TextView sixth;

  public final TextView seventh;

  protected SevenTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView first, TextView second, TextView third,
      TextView fourth, TextView fifth, TextView sixth, TextView seventh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
    this.seventh = seventh;
  }

  /**
   * Binds an already inflated view with the default binding component.
   */
  public static SevenTextBinding bindView(View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SevenTextBinding bindView(View root, Object bindingComponent) {
    // Root should come from the seven_text layout; the binding returned for it is cast to this
    // type.
    return (SevenTextBinding)ViewDataBinding.bind(bindingComponent, root, IncludeIds.seven_text);
  }
}
