package com.ixbelio.android.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;
import com.ixbelio.android.customViews.AutoFitTextView.AutoFitTextView;
import com.ixbelio.android.customViews.CustomTextView;

/**
 * Same as the other row binding, except the thumbnail is taken as a plain ImageView. All four ids
 * must be present with matching types.
 */
public class QuizLeaderboardAdapter$MyScoreViewHolder_ViewBinding implements Unbinder {
  private QuizLeaderboardAdapter.MyScoreViewHolder target;

  @UiThread
  public QuizLeaderboardAdapter$MyScoreViewHolder_ViewBinding(QuizLeaderboardAdapter.MyScoreViewHolder target,
      View source) {
    this.target = target;

    target.quizLeaderboardRank = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard_rank, "field 'quizLeaderboardRank'", CustomTextView.class);
    target.quizLeaderboardThumb = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard_thumb, "field 'quizLeaderboardThumb'", ImageView.class);
    target.quizLeaderboardName = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard_name, "field 'quizLeaderboardName'", AutoFitTextView.class);
    target.quizLeaderboardScore = Utils.findRequiredViewAsType(source, R.id.quiz_leaderboard_score, "field 'quizLeaderboardScore'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizLeaderboardAdapter.MyScoreViewHolder target = this.target;
    // Only the first unbind succeeds. Later calls throw because target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are dropped so the views are no longer reachable from the holder.
    target.quizLeaderboardRank = null;
    target.quizLeaderboardThumb = null;
    target.quizLeaderboardName = null;
    target.quizLeaderboardScore = null;
  }
}
