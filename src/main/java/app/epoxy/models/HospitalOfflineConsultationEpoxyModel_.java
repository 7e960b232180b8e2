package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.OfflineConsultationHospital;

import app.ui.listeners.HospitalSelectListener;

/**
 * Holds a hospital, a listener and the base model's selected hospital. The listener counts only by
 * whether it is present.
 */
public class HospitalOfflineConsultationEpoxyModel_ extends HospitalNearYouModel2
    implements GeneratedModel<HospitalNearYouModel2.HospitalNearYouHolder> {

  @Override
  protected HospitalNearYouHolder createNewHolder(ViewParent parent) {
    return new HospitalNearYouHolder();
  }

  // region Accessor
  public HospitalOfflineConsultationEpoxyModel_ setHospital(OfflineConsultationHospital hospital) {
    onMutation();
    this.hospital = hospital;
    return this;
  }
  public HospitalOfflineConsultationEpoxyModel_ setListener(HospitalSelectListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }
  public HospitalOfflineConsultationEpoxyModel_ setSelectedHospital3(
      OfflineConsultationHospital selectedHospital) {
    onMutation();
    // The value goes through the base setter, so it is stored wherever that setter puts it.
    super.setSelectedHospital(selectedHospital);
    return this;
  }
  // endregion

  // region Lifecycle methods
  @Override
  public HospitalOfflineConsultationEpoxyModel_ id(long id) {
    // These overrides only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HospitalOfflineConsultationEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HospitalOfflineConsultationEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HospitalOfflineConsultationEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HospitalOfflineConsultationEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HospitalOfflineConsultationEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HospitalOfflineConsultationEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HospitalOfflineConsultationEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HospitalOfflineConsultationEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HospitalOfflineConsultationEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HospitalOfflineConsultationEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph, HospitalNearYouModel2.HospitalNearYouHolder object,
      int position) {
    // Fails if a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(HospitalNearYouModel2.HospitalNearYouHolder object, int position) {
    // Fails if binding changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HospitalNearYouModel2.HospitalNearYouHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HospitalNearYouModel2.HospitalNearYouHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(HospitalNearYouModel2.HospitalNearYouHolder holder) {
    super.unbind(holder);
  }
  // endregion

  // region Mutator

  @Override
  public HospitalOfflineConsultationEpoxyModel_ reset() {
    hospital = null;
    listener = null;
    // Cleared through the base setter, like the write in setSelectedHospital3, and without
    // onMutation.
    super.setSelectedHospital(null);
    super.reset();
    return this;
  }
  // endregion

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at adding time for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HospitalOfflineConsultationEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HospitalOfflineConsultationEpoxyModel_ that = (HospitalOfflineConsultationEpoxyModel_) o;
    if ((hospital != null ? !hospital.equals(that.hospital) : that.hospital != null)) {
      return false;
    }
    // Only presence is compared. Swapping one listener for another leaves the models equal, so
    // that change alone does not cause a rebind.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // Read through the getter, because the value lives in the base model.
    if ((getSelectedHospital() != null ? !getSelectedHospital().equals(that.getSelectedHospital()) : that.getSelectedHospital() != null)) {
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
    result = 31 * result + (hospital != null ? hospital.hashCode() : 0);
    // Adds 1 or 0 by presence, in step with equals.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (getSelectedHospital() != null ? getSelectedHospital().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HospitalOfflineConsultationEpoxyModel_{"
        + "hospital=" + hospital
        + ", listener=" + listener
        + ", selectedHospital=" + getSelectedHospital()
        + "}"
        + super.toString();
  }
}
