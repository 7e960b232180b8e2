package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.Album;
import app.listener.SelectionListener;

import java.util.List;

/**
 * Epoxy model for a row that holds a whole list of albums plus one click listener shared by them.
 */
public class AlbumRecyclerViewEpoxyModel extends FitnessAlbumReyclerViewModel implements GeneratedModel<FitnessAlbumReyclerViewModel.Holder> {
  public AlbumRecyclerViewEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records the state at add time for the pre-bind and post-bind checks.
    addWithDebugValidation(epoxyController);
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AlbumRecyclerViewEpoxyModel)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    FitnessAlbumReyclerViewModel albumRecyclerViewEpoxyModel = (AlbumRecyclerViewEpoxyModel) obj;
    albumRecyclerViewEpoxyModel.getClass();
    List<Album> list = this.albumList;
    // List.equals compares element by element in order. Reordered albums or a changed Album inside
    // make the models unequal. An empty list is never equal to null.
    if (list == null ? albumRecyclerViewEpoxyModel.albumList != null : !list.equals(albumRecyclerViewEpoxyModel.albumList)) {
      return false;
    }
    SelectionListener selectionListener = this.albumItemClickedListerner;
    SelectionListener selectionListener2 = albumRecyclerViewEpoxyModel.albumItemClickedListerner;
    // The listener uses its own equals, so a fresh listener instance with identity equals forces a
    // rebind.
    if (selectionListener != null) {
      return selectionListener.equals(selectionListener2);
    }
    if (selectionListener2 == null) {
      return true;
    }
    return false;
  }

  protected int getDefaultLayout() {
    return R.layout.layout_fitness_album_recyclerview;
  }

  public int hashCode() {
    // Hashes the list contents, so it changes whenever an element changes. It must stay consistent
    // with equals.
    int hashCode = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.albumList != null ? this.albumList.hashCode() : 0)) * 31 + (this.albumItemClickedListerner != null ? this.albumItemClickedListerner.hashCode() : 0);
    return hashCode;
  }

  public AlbumRecyclerViewEpoxyModel setAlbumItemClickListener(SelectionListener selectionListener) {
    onMutation();
    this.albumItemClickedListerner = selectionListener;
    return this;
  }

  public AlbumRecyclerViewEpoxyModel setAlbumList(List<Album> list) {
    // The list is stored by reference, not copied. Changing it after the model is added changes
    // this model's state and fails the bind-time checks.
    onMutation();
    this.albumList = list;
    return this;
  }

  protected Holder createNewHolder(ViewParent viewParent) {
    return new Holder();
  }

  public void handlePostBind(Holder holder, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
  }

  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder holder, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
  }

  public AlbumRecyclerViewEpoxyModel hide() {
    super.hide();
    return this;
  }

  public AlbumRecyclerViewEpoxyModel id(long j) {
    super.id(j);
    return this;
  }

  public AlbumRecyclerViewEpoxyModel id(long j, long j2) {
    super.id(j, j2);
    return this;
  }

  public AlbumRecyclerViewEpoxyModel id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  public AlbumRecyclerViewEpoxyModel id(CharSequence charSequence, long j) {
    super.id(charSequence, j);
    return this;
  }

  public AlbumRecyclerViewEpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
    super.id(charSequence, charSequenceArr);
    return this;
  }

  public AlbumRecyclerViewEpoxyModel id(Number... numberArr) {
    super.id(numberArr);
    return this;
  }

  public String toString() {
    return "FitnessAlbumReyclerViewModel_{albumList=" + this.albumList + ", albumItemClickedListerner=" + this.albumItemClickedListerner + "}" + super.toString();
  }

  public AlbumRecyclerViewEpoxyModel layout(int i) {
    super.layout(i);
    return this;
  }

  public void onVisibilityChanged(float f, float f2, int i, int i2, Holder holder) {
    super.onVisibilityChanged(f, f2, i, i2, holder);
  }

  public void onVisibilityStateChanged(int i, Holder holder) {
    super.onVisibilityStateChanged(i, holder);
  }

  public AlbumRecyclerViewEpoxyModel reset() {
    // Cleared before the base reset so the model keeps no reference to the old list or listener.
    this.albumList = null;
    this.albumItemClickedListerner = null;
    super.reset();
    return this;
  }

  public AlbumRecyclerViewEpoxyModel show() {
    super.show();
    return this;
  }

  public AlbumRecyclerViewEpoxyModel show(boolean z) {
    super.show(z);
    return this;
  }
}
