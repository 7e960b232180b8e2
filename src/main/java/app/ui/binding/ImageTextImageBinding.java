package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an icon, a label and a second image named badge; subclasses pass all three in.
 */
public abstract class ImageTextImageBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public final ImageView badge;

  protected ImageTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, ImageView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.badge = badge;
  }
}
