package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

  public final ImageView leftIcon;

  public final TextView centralTxt;

  public final ImageView rightIcon;

  public final LinearLayout rootLayout;

  /**
   * leftIcon and rightIcon share a type and sit side by side; swapping them compiles and mirrors
   * the icons.
   */
  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, TextView centralTxt, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.centralTxt = centralTxt;
    this.rootLayout = rootLayout;
  }
}
