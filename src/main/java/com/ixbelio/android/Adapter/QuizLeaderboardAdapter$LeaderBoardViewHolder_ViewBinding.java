package com.ixbelio.android.Adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.AutoFitTextView.AutoFitTextView;
import com.ixbelio.android.customViews.CustomTextView;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Copies the four row views into the holder's fields. Every id is required, so a missing view or
 * one of the wrong type fails as soon as the holder is built.
 */
public class QuizLeaderboardAdapter$LeaderBoardViewHolder_ViewBinding implements Unbinder {
  private QuizLeaderboardAdapter.LeaderBoardViewHolder target;

  @UiThread
  public QuizLeaderboardAdapter$LeaderBoardViewHolder_ViewBinding(QuizLeaderboardAdapter.LeaderBoardViewHolder target,
      View source) {
    this.target = target;

    target.quizLeaderboardRank = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard_rank, "field 'quizLeaderboardRank'", CustomTextView.class);
    target.quizLeaderboardThumb = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard_thumb, "field 'quizLeaderboardThumb'", CircularImageView.class);
    target.quizLeaderboardName = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard_name, "field 'quizLeaderboardName'", AutoFitTextView.class);
    target.quizLeaderboardScore = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard_score, "field 'quizLeaderboardScore'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizLeaderboardAdapter.LeaderBoardViewHolder target = this.target;
    // unbind works once. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder stops referencing the row's views.
    target.quizLeaderboardRank = null;
    target.quizLeaderboardThumb = null;
    target.quizLeaderboardName = null;
    target.quizLeaderboardScore = null;
  }
}
