package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {

  public final ImageView backIcon;

  public final ImageView closeIcon;

  /**
   * Guidelines only position other views and are never drawn.
   */
  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final ConstraintLayout layoutContainer;

  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final EditText inputText;

  public final TextView hintText;

  public final TextView errorText;

  public final TextView submitText;

  public final ImageView editIcon;

  /**
   * guideline2 to guideline4 are adjacent and share a type, as do hintText, errorText and
   * submitText. A swap among them compiles and misplaces views.
   */
  protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, ImageView backIcon, ImageView closeIcon, LinearLayout contentLayout,
      ConstraintLayout layoutContainer, EditText inputText, TextView hintText, TextView errorText,
      TextView submitText, ImageView editIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.layoutContainer = layoutContainer;
    this.inputText = inputText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.submitText = submitText;
    this.editIcon = editIcon;
  }
}
