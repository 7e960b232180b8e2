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
   * The views come in the order of their ids (blue_tick, gender_imageView, ...): the right icon
   * (the tick) first.
   */
  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightIcon, ImageView leftIcon, TextView centralTxt, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.centralTxt = centralTxt;
    this.rootLayout = rootLayout;
  }
}
