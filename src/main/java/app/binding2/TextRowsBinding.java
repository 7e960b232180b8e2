package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Six text views of a row layout. They are final and set only by the constructor.
 */
public abstract class TextRowsBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView typeText;

  /**
   * Arguments are positional, and TextRowsBindingImpl passes its casts in this order.
   */
  protected TextRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView dateText, TextView amountText, TextView statusText,
      TextView noteText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.typeText = typeText;
  }
}
