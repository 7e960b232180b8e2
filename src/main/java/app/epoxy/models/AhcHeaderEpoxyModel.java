package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Header row model with a title and a view-all link. Every field compared in equals is also mixed
 * into hashCode, because the bind checks below find late changes by comparing hashes.
 */
public class AhcHeaderEpoxyModel
    extends HeadingModel
    implements GeneratedModel<HeadingModel.HeadingHolder> {

  @Override
  public AhcHeaderEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Stores the value as the view-all link through the parent setter. onMutation runs first, so a
   * change made after the model was added to a controller is rejected before any state moves.
   */
  public AhcHeaderEpoxyModel setViewAllLabel(String viewAllLink) {
    onMutation();
    super.setViewAllLink(viewAllLink);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The hash is recorded only after the parent has added the model, so it reflects the field
    // values at that moment.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AhcHeaderEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AhcHeaderEpoxyModel that = (AhcHeaderEpoxyModel) o;
    if ((headingTitle != null ? !headingTitle.equals(that.headingTitle) : that.headingTitle != null)) {
      return false;
    }
    if ((getViewAllLink() != null ? !getViewAllLink().equals(that.getViewAllLink()) : that.getViewAllLink() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero steps only scale the running value. From a parent hash h they give h * 923521
    // (31^4) before the title is mixed in. Int overflow wraps, which hashing tolerates.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (headingTitle != null ? headingTitle.hashCode() : 0);
    result = 31 * result + (getViewAllLink() != null ? getViewAllLink().hashCode() : 0);
    return result;
  }

  @Override
  protected HeadingHolder createNewHolder(ViewParent parent) {
    return new HeadingHolder();
  }

  @Override
  public void handlePostBind(final HeadingHolder object, int position) {
    // Throws if the bind call itself changed a hashed field.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HeadingHolder object) {
    super.unbind(object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeadingHolder object,
      final int position) {
    // Throws if a hashed field changed between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public AhcHeaderEpoxyModel setHeadingTitle(String headingTitle) {
    onMutation();
    this.headingTitle = headingTitle;
    return this;
  }

  @Override
  public AhcHeaderEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public AhcHeaderEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AhcHeaderEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AhcHeaderEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AhcHeaderEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public AhcHeaderEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AhcHeaderEpoxyModel id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    return "AHCHeaderEpoxyModel_{"
        + "headingTitle=" + headingTitle
        + ", viewAllLink=" + getViewAllLink()
        + "}"
        + super.toString();
  }

  @Override
  public AhcHeaderEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeadingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeadingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AhcHeaderEpoxyModel reset() {
    // Returns both fields to null before the parent clears its own state.
    headingTitle = null;
    super.setViewAllLink(null);
    super.reset();
    return this;
  }

  @Override
  public AhcHeaderEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public AhcHeaderEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
