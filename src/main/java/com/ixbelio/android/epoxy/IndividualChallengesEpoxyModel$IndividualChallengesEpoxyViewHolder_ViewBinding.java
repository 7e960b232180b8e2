package com.ixbelio.android.epoxy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * The constructor looks up the required recycler view and then always throws. unbind always throws
 * as well.
 */
public class IndividualChallengesEpoxyModel$IndividualChallengesEpoxyViewHolder_ViewBinding implements
    Unbinder {

  public IndividualChallengesEpoxyModel$IndividualChallengesEpoxyViewHolder_ViewBinding(
      IndividualChallengesEpoxyModel$IndividualChallengesEpoxyViewHolder target, View source) {
    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
