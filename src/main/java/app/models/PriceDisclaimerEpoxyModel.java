package app.models;

import android.view.ViewParent;

public class PriceDisclaimerEpoxyModel extends PriceDisclaimerModel implements
        com.airbnb.epoxy.GeneratedModel<PriceDisclaimerModel.PriceDisclaimerHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController allModels) {
    super.addTo(allModels);
    // Records the current hash; the pre- and post-bind checks compare against it.
    addWithDebugValidation(allModels);
  }

  @Override
  protected PriceDisclaimerModel.PriceDisclaimerHolder createNewHolder(ViewParent parent) {
    // The parent is unused; each call builds a new holder.
    return new PriceDisclaimerModel.PriceDisclaimerHolder();
  }

  @Override
  public PriceDisclaimerEpoxyModel id(long id) {
    // These overrides only narrow the return type so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public PriceDisclaimerEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PriceDisclaimerEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PriceDisclaimerEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PriceDisclaimerEpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PriceDisclaimerEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PriceDisclaimerEpoxyModel layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PriceDisclaimerModel.PriceDisclaimerHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PriceDisclaimerModel.PriceDisclaimerHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PriceDisclaimerEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public PriceDisclaimerEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PriceDisclaimerEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PriceDisclaimerEpoxyModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PriceDisclaimerEpoxyModel reset() {
    // Nothing of its own to clear; all reset state lives in the base model.
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder _holder,
      final PriceDisclaimerModel.PriceDisclaimerHolder _object, final int _position) {
    // Fails with this message if the base model's state changed between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", _position);
  }

  @Override
  public void handlePostBind(final PriceDisclaimerModel.PriceDisclaimerHolder _object, final int _position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _position);
  }

  @Override
  public void unbind(PriceDisclaimerModel.PriceDisclaimerHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "PriceDisclaimerEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PriceDisclaimerEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // There are no fields here to compare, so equality rests wholly on the base model's equals.
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots follow the base hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Only the base hash shapes the result: h*31^4 = h*923521, wrapping on overflow. With no
    // fields of its own, equal base state always gives equal hashes.
    return result;
  }
}
