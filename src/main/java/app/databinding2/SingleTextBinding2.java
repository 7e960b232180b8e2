package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the single TextView of its layout.
 */
public abstract class SingleTextBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
