package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

public abstract class ShadowButtonBinding extends ViewDataBinding {

  public final Button actionButton;

  public final ShadowView cardView;

  public final TextView messageText;

  /**
   * Parameter order (button, message, card) differs from field order, so follow this list when
   * calling.
   */
  protected ShadowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView messageText, ShadowView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.cardView = cardView;
  }
}
