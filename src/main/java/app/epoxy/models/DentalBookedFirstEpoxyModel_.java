package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Has no fields of its own, so equality and hash come only from the base model and the class
 * check.
 */
public class DentalBookedFirstEpoxyModel_ extends DentalBookedModel
    implements GeneratedModel<DentalBookedModel.DentalBookedHolder> {

  @Override
  protected DentalBookedHolder createNewHolder(ViewParent parent) {
    return new DentalBookedHolder();
  }

  @Override
  public DentalBookedFirstEpoxyModel_ reset() {
    // Only base state needs clearing.
    super.reset();
    return this;
  }

  // region Lifecycle methods
  @Override
  public DentalBookedFirstEpoxyModel_ id(long id) {
    // These overrides only narrow the return type, so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public DentalBookedFirstEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DentalBookedFirstEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DentalBookedFirstEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DentalBookedFirstEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DentalBookedFirstEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DentalBookedFirstEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DentalBookedFirstEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DentalBookedFirstEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DentalBookedFirstEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DentalBookedFirstEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph, DentalBookedModel.DentalBookedHolder object,
      int position) {
    // Fails if anything changed the model between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DentalBookedModel.DentalBookedHolder object, int position) {
    // Fails if the bind call itself changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DentalBookedModel.DentalBookedHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DentalBookedModel.DentalBookedHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(DentalBookedModel.DentalBookedHolder holder) {
    super.unbind(holder);
  }
  // endregion

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at adding time for the two bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A plain DentalBookedModel, or another subclass, never equals this one, even when the base
    // state matches.
    if (!(o instanceof DentalBookedFirstEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With no fields after the four empty slots, the result is the base hash times 31^4 = 923521,
    // with int overflow wrapping.
    int result = super.hashCode();
    // Four empty slots of the generated hash layout.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    return result;
  }

  @Override
  public String toString() {
    // Nothing is listed between the braces because the class holds no fields.
    return "DentalBookedFirstEpoxyModel_{"
        + "}"
        + super.toString();
  }
}
