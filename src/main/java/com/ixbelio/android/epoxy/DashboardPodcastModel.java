package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for R.layout.new_mindful_podcast, showing a title and a description.
 */
public class DashboardPodcastModel extends DashboardPodcastEpoxyModel
    implements GeneratedModel<DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time for the two bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public DashboardPodcastModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DashboardPodcastModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashboardPodcastModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DashboardPodcastModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DashboardPodcastModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DashboardPodcastModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DashboardPodcastModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DashboardPodcastModel show() {
    super.show();
    return this;
  }

  @Override
  public DashboardPodcastModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DashboardPodcastModel hide() {
    super.hide();
    return this;
  }

  public DashboardPodcastModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public DashboardPodcastModel setContent(String content) {
    // The value is stored in description even though the setter and its label say content. The
    // guard runs before the write.
    onMutation();
    this.description = content;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardPodcastModel)) return false;
    if (!super.equals(o)) return false;
    DashboardPodcastModel that = (DashboardPodcastModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // Both strings are compared by value, so setting equal text again does not count as a change.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four unused slots, each hashing to 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // Title and description are kept in separate hash slots, so moving the same text from one
    // field to the other changes the hash in most cases.
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The description is labelled content, after the setter.
    return "DashboardPodcastEpoxyModel_{"
        + "title=" + title
        + ", content=" + description
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder object) {
    super.unbind(object);
  }

  @Override
  public DashboardPodcastModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.new_mindful_podcast;
  }

  @Override
  protected DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder createNewHolder(
      ViewParent parent) {
    return new DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder();
  }

  @Override
  public void handlePostBind(final DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder object,
      final int position) {
    // Fails if the title or description was changed during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DashboardPodcastEpoxyModel.DashboardPodcastEpoxyHolder object, final int position) {
    // Fails if either string was replaced after the model was added but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardPodcastModel reset() {
    // Clears both strings before super.reset, so the reused model starts with nulls, not the old
    // text.
    title = null;
    description = null;
    super.reset();
    return this;
  }
}
