package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a label and a ConstraintLayout container; subclasses supply both views.
 */
public abstract class TextConstraintBinding extends app.databinding2.ButtonViewDetailsBinding {
  public final TextView label;

  public final ConstraintLayout container;

  protected TextConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.container = container;
  }
}
