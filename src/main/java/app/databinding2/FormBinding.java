package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a form binding with no inflate helper. A subclass builds it and passes in the four
 * views.
 */
public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final Spinner selectorSpinner;

  /**
   * Views are final and set once here. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText inputField, RadioGroup optionGroup, Spinner selectorSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.optionGroup = optionGroup;
    this.selectorSpinner = selectorSpinner;
  }
}
