package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Holds one description string, which takes part in equals and hashCode.
 */
public class PrescriptionDisclaimerEpoxyModel_ extends PrescriptionDisclaimerModel
    implements GeneratedModel<PrescriptionDisclaimerModel.PrescriptionDisclaimerHolder> {

  @Override
  protected PrescriptionDisclaimerHolder createNewHolder(ViewParent parent) {
    return new PrescriptionDisclaimerHolder();
  }

  // region Accessor
  public PrescriptionDisclaimerEpoxyModel_ setDescription(String description) {
    // onMutation runs first, so a write after the model was added is caught by the bind checks.
    onMutation();
    this.description = description;
    return this;
  }
  // endregion

  @Override
  public PrescriptionDisclaimerEpoxyModel_ reset() {
    // Cleared directly, without onMutation, before the base reset.
    description = null;
    super.reset();
    return this;
  }

  // region Lifecycle methods
  @Override
  public PrescriptionDisclaimerEpoxyModel_ id(long id) {
    // These overrides only narrow the return type, so chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public PrescriptionDisclaimerEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrescriptionDisclaimerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrescriptionDisclaimerEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PrescriptionDisclaimerEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PrescriptionDisclaimerEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrescriptionDisclaimerEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PrescriptionDisclaimerEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PrescriptionDisclaimerEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PrescriptionDisclaimerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrescriptionDisclaimerEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph,
      PrescriptionDisclaimerModel.PrescriptionDisclaimerHolder object, int position) {
    // Fails if a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PrescriptionDisclaimerModel.PrescriptionDisclaimerHolder object,
      int position) {
    // Fails if the bind call changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PrescriptionDisclaimerModel.PrescriptionDisclaimerHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PrescriptionDisclaimerModel.PrescriptionDisclaimerHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(PrescriptionDisclaimerModel.PrescriptionDisclaimerHolder holder) {
    super.unbind(holder);
  }
  // endregion

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at adding time, which both bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only this exact class or its subclasses can be equal. A plain PrescriptionDisclaimerModel
    // cannot.
    if (!(o instanceof PrescriptionDisclaimerEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PrescriptionDisclaimerEpoxyModel_ that = (PrescriptionDisclaimerEpoxyModel_) o;
    // Two null descriptions are equal. Null against a string is not.
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four empty slots of the generated hash layout.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Example: base hash h and a null description give h * 923521 * 31 + 0, with int overflow
    // wrapping.
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrescriptionDisclaimerEpoxyModel_{"
        + "description=" + description
        + "}"
        + super.toString();
  }
}
