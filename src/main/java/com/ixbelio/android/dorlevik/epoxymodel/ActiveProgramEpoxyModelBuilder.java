package com.ixbelio.android.dorlevik.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.Album;

/**
 * Chainable subclass of ActiveProgramEpoxyModel. Every setter returns this, and bind-time checks
 * catch a model changed after it was added.
 */
public class ActiveProgramEpoxyModelBuilder extends ActiveProgramEpoxyModel implements GeneratedModel<ActiveProgramEpoxyModel.ActiveProgramEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added. handlePreBind and handlePostBind compare against
    // this record.
    addWithDebugValidation(controller);
  }

  @Override
  public ActiveProgramEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ActiveProgramEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActiveProgramEpoxyModelBuilder id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ActiveProgramEpoxyModelBuilder id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ActiveProgramEpoxyModelBuilder id(CharSequence id1, CharSequence... idSuffixes) {
    super.id(id1, idSuffixes);
    return this;
  }

  @Override
  public ActiveProgramEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ActiveProgramEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ActiveProgramEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public ActiveProgramEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ActiveProgramEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  public ActiveProgramEpoxyModelBuilder album(Album album) {
    // onMutation runs before the assignment, so changing album after the model was added to a
    // controller is reported rather than silently diffed.
    onMutation();
    this.album = album;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eventBuilder,
      ActiveProgramEpoxyHolder holder, int position) {
    // Fails if album or other state changed between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ActiveProgramEpoxyHolder holder, int position) {
    // Fails if bind itself mutated the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ActiveProgramEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ActiveProgramEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActiveProgramEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Equality includes album, so Epoxy diffing rebinds the card when a different album is set.
   * Album's own equals decides.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ActiveProgramEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ActiveProgramEpoxyModelBuilder that = (ActiveProgramEpoxyModelBuilder) o;
    if (this.album != null ? !this.album.equals(that.album) : that.album != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These four terms add zero, so only super and album contribute. With hash h and a null album,
    // the result is h·31⁵.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (album != null ? album.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActiveProgramEpoxyModel_{" +
        "album=" + album +
        "}" + super.toString();
  }

  @Override
  protected ActiveProgramEpoxyHolder createNewHolder(ViewParent parent) {
    return new ActiveProgramEpoxyHolder();
  }

  @Override
  public ActiveProgramEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.active_prrogram_layout;
  }

  @Override
  public ActiveProgramEpoxyModelBuilder reset() {
    // album is cleared before super.reset, so a reused builder starts with no album.
    this.album = null;
    super.reset();
    return this;
  }
}
