package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract with no inflate method; its one view reference is containerParent, the ConstraintLayout
 * passed at construction.
 */
public abstract class ConstraintContainerBinding2 extends ViewDataBinding {
  public final ConstraintLayout containerParent;

  protected ConstraintContainerBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerParent = containerParent;
  }
}
