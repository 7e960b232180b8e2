package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final EditText inputTwo;

  /**
   * Labels and inputs alternate here: labelOne, labelTwo, inputOne, labelThree, inputLayout,
   * inputTwo. Three TextViews and two EditTexts can be swapped without a compile error.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, TextView labelTwo, EditText inputOne, TextView labelThree,
      LinearLayout inputLayout, EditText inputTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.inputOne = inputOne;
    this.labelThree = labelThree;
    this.inputLayout = inputLayout;
    this.inputTwo = inputTwo;
  }
}
