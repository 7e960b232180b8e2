package com.ixbelio.android.Quiz;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.AutoFitTextView.AutoFitTextView;

import butterknife.internal.Utils;

/**
 * Fills each holder field from source by its R.id. ButterKnife.bind on the holder creates this.
 */
public class QuizFragment$OptionsViewHolder_ViewBinding implements Unbinder {
  private QuizFragment.OptionsViewHolder target;

  public QuizFragment$OptionsViewHolder_ViewBinding(QuizFragment.OptionsViewHolder target, View source) {
    this.target = target;

    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.lineHorizontal = Utils.findRequiredView(source, R.id.lineHorizontal, "field 'lineHorizontal'");
    target.optionText1 = Utils.findRequiredViewAsType(source, R.id.optionText1, "field 'optionText1'", AutoFitTextView.class);
    target.option1 = Utils.findRequiredViewAsType(source, R.id.option1, "field 'option1'", CardView.class);
    target.optionText2 = Utils.findRequiredViewAsType(source, R.id.optionText2, "field 'optionText2'", AutoFitTextView.class);
    target.option2 = Utils.findRequiredViewAsType(source, R.id.option2, "field 'option2'", CardView.class);
    target.optionText3 = Utils.findRequiredViewAsType(source, R.id.optionText3, "field 'optionText3'", AutoFitTextView.class);
    target.option3 = Utils.findRequiredViewAsType(source, R.id.option3, "field 'option3'", CardView.class);
    target.optionText4 = Utils.findRequiredViewAsType(source, R.id.optionText4, "field 'optionText4'", AutoFitTextView.class);
    target.option4 = Utils.findRequiredViewAsType(source, R.id.option4, "field 'option4'", CardView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is nulled on the first call. All
   * view fields are set back to null.
   */
  @Override
  public void unbind() {
    QuizFragment.OptionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.lineHorizontal = null;
    target.optionText1 = null;
    target.option1 = null;
    target.optionText2 = null;
    target.option2 = null;
    target.optionText3 = null;
    target.option3 = null;
    target.optionText4 = null;
    target.option4 = null;
  }
}
