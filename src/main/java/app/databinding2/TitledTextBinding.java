package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract with no inflate method. root is a ConstraintLayout field; getRoot() still returns the
 * binding's top view.
 */
public abstract class TitledTextBinding extends ViewDataBinding {
  public final TextView labelView;

  public final ConstraintLayout root;

  protected TitledTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.root = root;
  }
}
