package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Checkout views. The label, text and divider fields are numbered rather than named by role, so
 * only the layout tells which one shows what.
 */
public abstract class CheckoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * Arguments are positional. label1 to label6 and text1 to text5 share a type, as do divider1 to
   * divider5, the two buttons and the two guidelines. A swapped pair compiles but wires the wrong
   * view, so keep this order identical to every subclass call.
   */
  protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label1, TextView label2, Button primaryButton, Button secondaryButton,
      TextView label3, TextView label4, TextView label5, TextView label6,
      ConstraintLayout summaryLayout, Guideline guidelineStart, Guideline guidelineEnd,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, View divider1,
      View divider2, View divider3, View divider4, View divider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.summaryLayout = summaryLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }
}
