package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.TextConstraintBinding;

/**
 * Binding for a form with an input field, guides, icons and one nested binding.
 */
public abstract class EditableFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView labelText;

  /**
   * The three Guidelines only constrain other views and draw nothing.
   */
  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  /**
   * Holds a nested binding rather than a View; reach its views through that binding.
   */
  @NonNull
  public final TextConstraintBinding includedToolbar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  /**
   * The arguments are positional. Guidelines, ImageViews, LinearLayouts and TextViews each come in
   * groups of the same type, so a misordered call compiles but wires the wrong views.
   */
  protected EditableFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, TextView labelText, Guideline startGuide, Guideline centerGuide,
      Guideline endGuide, ImageView leadingIcon, ImageView trailingIcon, LinearLayout firstRow,
      LinearLayout secondRow, TextConstraintBinding includedToolbar, TextView errorText,
      TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.labelText = labelText;
    this.startGuide = startGuide;
    this.centerGuide = centerGuide;
    this.endGuide = endGuide;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.includedToolbar = includedToolbar;
    this.errorText = errorText;
    this.helperText = helperText;
  }
}
