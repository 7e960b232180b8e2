package com.ixbelio.android.Quiz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.Quiz.RoundProgressBar.RoundCornerProgressBar;
import com.ixbelio.android.R;
import com.ixbelio.android.customViews.AutoFitTextView.AutoFitTextView;
import com.ixbelio.android.customViews.CurveBgView;
import com.ixbelio.android.customViews.CustomTextView;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Binds the view fields of QuizFragment to children of the given view; unbind() releases them so
 * the fragment stops holding that view tree.
 */
public class QuizFragment_ViewBinding implements Unbinder {
  private QuizFragment target;

  /**
   * Every lookup is required. A missing id, or a view of another type, throws at once, and the
   * quoted field name appears in the error message.
   */
  public QuizFragment_ViewBinding(QuizFragment target, View source) {
    this.target = target;

    target.quizIcon = Utils.findRequiredViewAsType(source, R.id.quizIcon, "field 'quizIcon'", CircularImageView.class);
    target.yourScoreText = Utils.findRequiredViewAsType(source, R.id.yourScoreText, "field 'yourScoreText'", CustomTextView.class);
    target.scoreCounter = Utils.findRequiredViewAsType(source, R.id.scoreCounter, "field 'scoreCounter'", AutoFitTextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", AutoFitTextView.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.scoreLayout, "field 'scoreLayout'", RelativeLayout.class);
    target.questionAndImageLayout = Utils.findRequiredViewAsType(source, R.id.questionAndImageLayout, "field 'questionAndImageLayout'", LinearLayout.class);
    target.curveBg = Utils.findRequiredViewAsType(source, R.id.curveBg, "field 'curveBg'", CurveBgView.class);
    target.answerContainer = Utils.findRequiredViewAsType(source, R.id.answerContainer, "field 'answerContainer'", RelativeLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundCornerProgressBar.class);
    // line and lineHorizontal are bound as plain View, so their type is never checked.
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
    // Customview is resolved from this package, so its layout id must point to a view of that
    // class.
    target.customView = Utils.findRequiredViewAsType(source, R.id.customView, "field 'customView'", Customview.class);
    target.customViewParent = Utils.findRequiredViewAsType(source, R.id.customViewParent, "field 'customViewParent'", FrameLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", ImageView.class);
    target.pin = Utils.findRequiredViewAsType(source, R.id.pin, "field 'pin'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local before the field is cleared, so the resets below still reach
    // it. A second call finds null and throws instead of doing nothing.
    QuizFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must mirror the constructor. A field bound there but not reset here keeps the fragment
    // referring to a destroyed view.
    target.quizIcon = null;
    target.yourScoreText = null;
    target.scoreCounter = null;
    target.question = null;
    target.scoreLayout = null;
    target.questionAndImageLayout = null;
    target.curveBg = null;
    target.answerContainer = null;
    target.progressbar = null;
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
    target.customView = null;
    target.customViewParent = null;
    target.backImage = null;
    target.userImage = null;
    target.pin = null;
    target.contentLayout = null;
    target.cross = null;
  }
}
