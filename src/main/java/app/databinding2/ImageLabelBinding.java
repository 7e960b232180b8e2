package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for an image with a label. No inflate or bind factory is declared here.
 */
public abstract class ImageLabelBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final RelativeLayout rootLayout;

  public final TextView labelText;

  protected ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RelativeLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }
}
