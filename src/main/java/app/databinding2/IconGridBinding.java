package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Six icons, numbered one to six, plus a title, a label, a button and a footer. Only a subclass
 * constructor creates it.
 */
public abstract class IconGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView footerText;

  /**
   * The six ImageView parameters share a type, so a misordered call compiles but swaps icons.
   */
  protected IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, ImageView iconFive, ImageView iconSix, TextView labelText, Button button,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.labelText = labelText;
    this.button = button;
    this.footerText = footerText;
  }
}
