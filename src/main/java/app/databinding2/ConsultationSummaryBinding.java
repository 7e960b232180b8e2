package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Summary block with five numbered labels, one action button and a footer, all under one
 * LinearLayout.
 */
public abstract class ConsultationSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerText;

  /**
   * The five labels and footerText are all TextView, so argument order alone ties each one to its
   * view.
   */
  protected ConsultationSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label1, TextView label2, TextView label3, TextView label4,
      TextView label5, Button actionButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }
}
