package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The three fields are final and set only here, so they never point at other views later.
 */
public abstract class TextImageBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout actionContainer;

  public final ImageView iconImage;

  protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout actionContainer, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionContainer = actionContainer;
    this.iconImage = iconImage;
  }
}
