package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Adds no fields of its own, so equals and hashCode rest entirely on NoCenterFoundModel. Two
 * instances are equal whenever the base model says they are.
 */
public class FitternityNoCenterEpoxyModel extends NoCenterFoundModel
    implements com.airbnb.epoxy.GeneratedModel<NoCenterFoundModel.NoCenterFoundHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    // Order matters. The model joins the controller first, then its current hashCode is captured
    // as the baseline that the bind checks compare against.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  protected NoCenterFoundHolder createNewHolder(ViewParent parent) {
    // A fresh holder for every call. The parent view is not used.
    return new NoCenterFoundHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof FitternityNoCenterEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    return true;

  }

  @Override
  public void handlePostBind(
      NoCenterFoundHolder object,
      int position) {
    // Throws if hashCode no longer matches the value captured when the model was added. Calling a
    // setter from inside bind trips this.
    validateStateHasNotChangedSinceAdded(
        "The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(
      com.airbnb.epoxy.EpoxyViewHolder holder,
      NoCenterFoundHolder object,
      int position) {
    // Same check before binding. It catches a change made after the model was added but before it
    // reached the view.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FitternityNoCenterEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each zero term only multiplies by 31. A base hash of 1 leaves here as 31^4 = 923521, and
    // nothing of this class is mixed in.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public FitternityNoCenterEpoxyModel id(
      long id) {
    super.id(id);
    return this;
  }

  @Override
  public FitternityNoCenterEpoxyModel id(
      long id1,
      long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FitternityNoCenterEpoxyModel id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FitternityNoCenterEpoxyModel id(
      CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FitternityNoCenterEpoxyModel id(
      CharSequence key1,
      CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FitternityNoCenterEpoxyModel id(
      Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public FitternityNoCenterEpoxyModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NoCenterFoundHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoCenterFoundHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FitternityNoCenterEpoxyModel reset() {
    super.reset();
    return this;
  }

  @Override
  public FitternityNoCenterEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public FitternityNoCenterEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    return "FitternityNoCenterEpoxyModel_{}"
        + super.toString();
  }

  @Override
  public FitternityNoCenterEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(NoCenterFoundHolder holder) {
    super.unbind(holder);
  }
}
