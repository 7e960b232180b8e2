package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding the icon and label views; subclasses supply both from the mapped view array.
 */
public abstract class ImageTextFrameBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  protected ImageTextFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
