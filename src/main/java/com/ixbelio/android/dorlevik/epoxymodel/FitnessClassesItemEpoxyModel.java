package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.Album;

/**
 * Epoxy model for the fitness classes section. Its own state is the fragmentManager, album, window
 * and isPodcast.
 */
public class FitnessClassesItemEpoxyModel extends FitnessClassesEpoxyModel implements GeneratedModel<FitnessClassesEpoxyModel.FitnessClassesEpoxyHolder> {
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records the state at add time so the bind hooks can report a change made afterwards.
    addWithDebugValidation(epoxyController);
  }

  public FitnessClassesItemEpoxyModel setAlbum(Album album2) {
    onMutation();
    this.album = album2;
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FitnessClassesItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    FitnessClassesEpoxyModel fitnessClassesItemEpoxyModel = (FitnessClassesItemEpoxyModel) obj;
    fitnessClassesItemEpoxyModel.getClass();
    FragmentManager fragmentManager2 = this.fragmentManager;
    // fragmentManager takes part in equality, so building this model with a different
    // FragmentManager makes it unequal and causes a rebind.
    if (fragmentManager2 == null ? fitnessClassesItemEpoxyModel.fragmentManager != null : !fragmentManager2.equals(fitnessClassesItemEpoxyModel.fragmentManager)) {
      return false;
    }
    Album album2 = this.album;
    if (album2 == null ? fitnessClassesItemEpoxyModel.album != null : !album2.equals(fitnessClassesItemEpoxyModel.album)) {
      return false;
    }
    Window window2 = this.window;
    // The window must match, or both must be null. Only then does the result rest on isPodcast.
    // Any window mismatch returns false.
    if (window2 == null ? fitnessClassesItemEpoxyModel.window == null : window2.equals(fitnessClassesItemEpoxyModel.window)) {
      return this.isPodcast == fitnessClassesItemEpoxyModel.isPodcast;
    }
    return false;
  }

  /**
   * viewParent is not used, and each call returns a fresh holder.
   */
  protected FitnessClassesEpoxyHolder createNewHolder(ViewParent viewParent) {
    return new FitnessClassesEpoxyHolder();
  }

  public FitnessClassesItemEpoxyModel setFragmentManager(FragmentManager fragmentManager2) {
    // onMutation runs first so a change after the model was added is rejected.
    onMutation();
    this.fragmentManager = fragmentManager2;
    return this;
  }

  protected int getDefaultLayout() {
    return R.layout.fitness_layout;
  }

  public void handlePostBind(FitnessClassesEpoxyHolder fitnessClassesEpoxyHolder, int i) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
  }

  public int hashCode() {
    // Covers the same four fields as equals. isPodcast adds 1 when true and 0 when false.
    return (((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.fragmentManager != null ? this.fragmentManager.hashCode() : 0)) * 31 + (this.album != null ? this.album.hashCode() : 0)) * 31 + (this.window != null ? this.window.hashCode() : 0)) * 31 + (this.isPodcast ? 1 : 0);
  }

  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, FitnessClassesEpoxyHolder fitnessClassesEpoxyHolder, int i) {
    // Fails if any field changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
  }

  public FitnessClassesItemEpoxyModel hide() {
    super.hide();
    return this;
  }

  public FitnessClassesItemEpoxyModel id(long j) {
    super.id(j);
    return this;
  }

  public FitnessClassesItemEpoxyModel id(long j, long j2) {
    super.id(j, j2);
    return this;
  }

  public FitnessClassesItemEpoxyModel id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  public FitnessClassesItemEpoxyModel id(CharSequence charSequence, long j) {
    super.id(charSequence, j);
    return this;
  }

  public FitnessClassesItemEpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
    super.id(charSequence, charSequenceArr);
    return this;
  }

  public FitnessClassesItemEpoxyModel id(Number... numberArr) {
    super.id(numberArr);
    return this;
  }

  public FitnessClassesItemEpoxyModel setPodcast(boolean z) {
    onMutation();
    this.isPodcast = z;
    return this;
  }

  public FitnessClassesItemEpoxyModel layout(int i) {
    super.layout(i);
    return this;
  }

  public void onVisibilityChanged(float f, float f2, int i, int i2, FitnessClassesEpoxyHolder fitnessClassesEpoxyHolder) {
    super.onVisibilityChanged(f, f2, i, i2, fitnessClassesEpoxyHolder);
  }

  public void onVisibilityStateChanged(int i, FitnessClassesEpoxyHolder fitnessClassesEpoxyHolder) {
    super.onVisibilityStateChanged(i, fitnessClassesEpoxyHolder);
  }

  public String toString() {
    return "FitnessClassesEpoxyModel_{fragmentManager=" + this.fragmentManager + ", album=" + this.album + ", window=" + this.window + ", isPodcast=" + this.isPodcast + "}" + super.toString();
  }

  public FitnessClassesItemEpoxyModel reset() {
    // Clears the FragmentManager and Window references along with the rest before the base reset,
    // so a reset model holds none of them.
    this.fragmentManager = null;
    this.album = null;
    this.window = null;
    this.isPodcast = false;
    super.reset();
    return this;
  }

  public FitnessClassesItemEpoxyModel show() {
    super.show();
    return this;
  }

  public FitnessClassesItemEpoxyModel show(boolean z) {
    super.show(z);
    return this;
  }

  public FitnessClassesItemEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  public void unbind(FitnessClassesEpoxyHolder fitnessClassesEpoxyHolder) {
    super.unbind(fitnessClassesEpoxyHolder);
  }

  public FitnessClassesItemEpoxyModel setWindow(Window window2) {
    // Like the other setters, marks the mutation before storing the value.
    onMutation();
    this.window = window2;
    return this;
  }
}
