package com.ixbelio.android.Quiz;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.AutoFitTextView.AutoFitTextView;
import com.ixbelio.android.customViews.CustomTextView;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Binds the view fields of QuizResultsFragment to children of the given view and clears them again
 * in unbind().
 */
public class QuizResultsFragment_ViewBinding implements Unbinder {
  private QuizResultsFragment target;

  /**
   * All lookups are required. A missing id or wrong view type throws here, naming the field in the
   * message.
   */
  public QuizResultsFragment_ViewBinding(QuizResultsFragment target, View source) {
    this.target = target;

    target.userPic = Utils.findRequiredViewAsType(source, R.id.quiz_user_pic, "field 'userPic'", CircularImageView.class);
    target.quizScoreCaption1 = Utils.findRequiredViewAsType(source, R.id.quiz_score_caption1, "field 'quizScoreCaption1'", AutoFitTextView.class);
    target.quizScoreValue1 = Utils.findRequiredViewAsType(source, R.id.quiz_score_value1, "field 'quizScoreValue1'", AutoFitTextView.class);
    target.quizScoreCaption2 = Utils.findRequiredViewAsType(source, R.id.quiz_score_caption2, "field 'quizScoreCaption2'", AutoFitTextView.class);
    target.quizScoreValue2 = Utils.findRequiredViewAsType(source, R.id.quiz_score_value2, "field 'quizScoreValue2'", AutoFitTextView.class);
    target.quizScoreCaption3 = Utils.findRequiredViewAsType(source, R.id.quiz_score_caption3, "field 'quizScoreCaption3'", AutoFitTextView.class);
    target.quizScoreValue3 = Utils.findRequiredViewAsType(source, R.id.quiz_score_value3, "field 'quizScoreValue3'", AutoFitTextView.class);
    target.giftCardImage = Utils.findRequiredViewAsType(source, R.id.quiz_gift_card, "field 'giftCardImage'", ImageView.class);
    target.quizLeaderboardRank = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard_rank, "field 'quizLeaderboardRank'", CustomTextView.class);
    target.quizLeaderboardName = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard_name, "field 'quizLeaderboardName'", CustomTextView.class);
    target.quizLeaderboardScore = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard_score, "field 'quizLeaderboardScore'", CustomTextView.class);
    // Several ids differ from their field names, e.g. quiz_leaderboard becomes quizLeaderboardRV.
    // Renaming an id means changing it here and in the @BindView annotation.
    target.quizLeaderboardRV = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard, "field 'quizLeaderboardRV'", RecyclerView.class);
    target.quizResultsRV = Utils.findRequiredViewAsType(source, R.id.quiz_results, "field 'quizResultsRV'", RecyclerView.class);
    target.cross = Utils.findRequiredViewAsType(source, R.id.cross, "field 'cross'", ImageButton.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.shareBtn, "field 'shareBtn'", Button.class);
    target.percentile = Utils.findRequiredViewAsType(source, R.id.percentile, "field 'percentile'", AutoFitTextView.class);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, because the first call clears the target.
    QuizResultsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor must be reset here as well, or the fragment keeps
    // references to the old views.
    target.userPic = null;
    target.quizScoreCaption1 = null;
    target.quizScoreValue1 = null;
    target.quizScoreCaption2 = null;
    target.quizScoreValue2 = null;
    target.quizScoreCaption3 = null;
    target.quizScoreValue3 = null;
    target.giftCardImage = null;
    target.quizLeaderboardRank = null;
    target.quizLeaderboardName = null;
    target.quizLeaderboardScore = null;
    target.quizLeaderboardRV = null;
    target.quizResultsRV = null;
    target.cross = null;
    target.shareBtn = null;
    target.percentile = null;
  }
}
