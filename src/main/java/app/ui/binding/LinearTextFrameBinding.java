package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a linear container and its label; subclasses pass both in from the mapped view
 * array.
 */
public abstract class LinearTextFrameBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView label;

  protected LinearTextFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }
}
