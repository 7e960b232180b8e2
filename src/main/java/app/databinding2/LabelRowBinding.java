package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract with no inflate method; instances come only from a concrete subclass passing
 * filterLayout then labelView.
 */
public abstract class LabelRowBinding extends ViewDataBinding {
  public final LinearLayout filterLayout;

  public final TextView labelView;

  protected LabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterLayout, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.labelView = labelView;
  }
}
