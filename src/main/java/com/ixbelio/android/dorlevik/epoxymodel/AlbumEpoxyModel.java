package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.Album;
import app.listener.SelectionListener;

/**
 * Epoxy model for one album item. Its own state is the album and the click listener.
 */
public class AlbumEpoxyModel extends FitnessAlbumEpoxyModel implements GeneratedModel<FitnessAlbumEpoxyModel.Holder> {
  public AlbumEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records the state at add time so the bind hooks can detect later changes.
    addWithDebugValidation(epoxyController);
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AlbumEpoxyModel)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    FitnessAlbumEpoxyModel albumEpoxyModel = (AlbumEpoxyModel) obj;
    albumEpoxyModel.getClass();
    Album album2 = this.album;
    // A null album equals only another null album.
    if (album2 == null ? albumEpoxyModel.album != null : !album2.equals(albumEpoxyModel.album)) {
      return false;
    }
    // Here the listener is compared with equals, not just null-ness. A new listener instance that
    // keeps Object's identity equals, such as a lambda, makes the models unequal and Epoxy rebinds
    // the item.
    SelectionListener selectionListener = this.albumItemClickedListerner;
    SelectionListener selectionListener2 = albumEpoxyModel.albumItemClickedListerner;
    if (selectionListener != null) {
      return selectionListener.equals(selectionListener2);
    }
    // Reached only when this listener is null, so the models are equal only if the other listener
    // is null too.
    if (selectionListener2 == null) {
      return true;
    }
    return false;
  }

  protected int getDefaultLayout() {
    return R.layout.fitness_itemview;
  }

  public int hashCode() {
    // Kept in step with equals by hashing the album and listener themselves, with 0 for a null.
    int hashCode = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.album != null ? this.album.hashCode() : 0)) * 31 + (this.albumItemClickedListerner != null ? this.albumItemClickedListerner.hashCode() : 0);
    return hashCode;
  }

  public AlbumEpoxyModel setAlbum(Album album2) {
    // onMutation must run before the assignment so edits after adding are rejected.
    onMutation();
    this.album = album2;
    return this;
  }

  public AlbumEpoxyModel setAlbumItemClickListener(SelectionListener selectionListener) {
    onMutation();
    this.albumItemClickedListerner = selectionListener;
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

  public AlbumEpoxyModel hide() {
    super.hide();
    return this;
  }

  public AlbumEpoxyModel id(long j) {
    super.id(j);
    return this;
  }

  public AlbumEpoxyModel id(long j, long j2) {
    super.id(j, j2);
    return this;
  }

  public AlbumEpoxyModel id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  public AlbumEpoxyModel id(CharSequence charSequence, long j) {
    super.id(charSequence, j);
    return this;
  }

  public AlbumEpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
    super.id(charSequence, charSequenceArr);
    return this;
  }

  public AlbumEpoxyModel id(Number... numberArr) {
    super.id(numberArr);
    return this;
  }

  public String toString() {
    return "FitnessAlbumEpoxyModel_{album=" + this.album + ", albumItemClickedListerner=" + this.albumItemClickedListerner + "}" + super.toString();
  }

  public AlbumEpoxyModel layout(int i) {
    super.layout(i);
    return this;
  }

  public void onVisibilityChanged(float f, float f2, int i, int i2, Holder holder) {
    super.onVisibilityChanged(f, f2, i, i2, holder);
  }

  public void onVisibilityStateChanged(int i, Holder holder) {
    super.onVisibilityStateChanged(i, holder);
  }

  public AlbumEpoxyModel reset() {
    // Both references are dropped before the base reset so a reused model holds no old album or
    // listener.
    this.album = null;
    this.albumItemClickedListerner = null;
    super.reset();
    return this;
  }

  public AlbumEpoxyModel show() {
    super.show();
    return this;
  }

  public AlbumEpoxyModel show(boolean z) {
    super.show(z);
    return this;
  }
}
