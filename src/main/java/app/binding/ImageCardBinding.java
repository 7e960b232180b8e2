package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image card views. The subclass supplies them once, and the final fields never change
 * afterwards.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final EditText inputField;

  public final ImageView actionIcon;

  public final ConstraintLayout cardLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View separator;

  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, EditText inputField, ImageView actionIcon, ConstraintLayout cardLayout,
      TextView titleText, TextView subtitleText, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.inputField = inputField;
    this.actionIcon = actionIcon;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.separator = separator;
  }
}
