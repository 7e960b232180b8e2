package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an icon, a filtered image and two image buttons. Each is a final reference fixed at
 * construction.
 */
public abstract class ImageFilterButtonsBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ImageFilterView filterImage;

  public final ImageButton firstButton;

  public final ImageButton secondButton;

  protected ImageFilterButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageFilterView filterImage, ImageButton firstButton,
      ImageButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.filterImage = filterImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
