package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixbelio.android.R;

/**
 * ButterKnife binding of FitnessAlbumReyclerViewModel.Holder: looks up each @BindView view by id when the holder binds.
 */
public class FitnessAlbumReyclerViewModel$Holder_ViewBinding implements Unbinder {
  private FitnessAlbumReyclerViewModel.Holder target;

  public FitnessAlbumReyclerViewModel$Holder_ViewBinding(FitnessAlbumReyclerViewModel.Holder target, View source) {
    this.target = target;

    target.setRecyclerView(Utils.findRequiredViewAsType(source, R.id.horizontal_recyclerview, "field 'recyclerView'", androidx.recyclerview.widget.RecyclerView.class));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
