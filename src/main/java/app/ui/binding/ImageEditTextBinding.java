package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an input row: an icon, the text field, a clear button and the root ConstraintLayout,
 * all fixed when constructed.
 */
public abstract class ImageEditTextBinding extends ViewDataBinding {
  public final ImageView icon;

  public final EditText input;

  public final ImageView clearButton;

  public final ConstraintLayout rootLayout;

  protected ImageEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, EditText input, ImageView clearButton, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.input = input;
    this.clearButton = clearButton;
    this.rootLayout = rootLayout;
  }
}
