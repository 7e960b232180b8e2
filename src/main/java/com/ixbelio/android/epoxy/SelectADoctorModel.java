package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.DoctorResult;

import app.ui.listeners.DoctorListCallback;

/**
 * Epoxy model for one doctor row. Setters call onMutation first, so changes made after the model
 * joins a controller are rejected. equals and hashCode must cover the same fields for diffing to
 * stay correct.
 */
public class SelectADoctorModel extends SelectADoctorEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<SelectADoctorEpoxyModel.SelectADoctorViewHolder> {

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SelectADoctorEpoxyModel.SelectADoctorViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectADoctorEpoxyModel.SelectADoctorViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The callback takes part in equality. Passing a different callback instance on each build makes
   * the row unequal and forces a rebind even when doctorResult is unchanged, unless the callback's
   * own equals says otherwise.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SelectADoctorModel)) return false;
    if (!super.equals(o)) return false;
    SelectADoctorModel that = (SelectADoctorModel) o;
    if (doctor != null ? !doctor.equals(that.doctor) : that.doctor != null) {
      return false;
    }
    if (consultListener != null ? !consultListener.equals(that.consultListener) : that.consultListener != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_select_a_doctor;
  }

  @Override
  protected SelectADoctorEpoxyModel.SelectADoctorViewHolder createNewHolder(ViewParent parent) {
    return new SelectADoctorEpoxyModel.SelectADoctorViewHolder();
  }

  @Override
  public int hashCode() {
    // As in the other models, the four bare multiplications leave a parent hash h at h * 923521
    // before doctorResult and the callback are mixed in. A null field adds 0.
    int result = super.hashCode();
    // four empty slots keep the hash layout of the generated model
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (doctor != null ? doctor.hashCode() : 0);
    result = 31 * result + (consultListener != null ? consultListener.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(SelectADoctorEpoxyModel.SelectADoctorViewHolder object, int position) {
    // Throws if bind code changes doctorResult or the callback, since the state would no longer
    // match what was diffed.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      final SelectADoctorEpoxyModel.SelectADoctorViewHolder object, final int position) {
    // Throws if the model was mutated after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SelectADoctorModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SelectADoctorModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectADoctorModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectADoctorModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectADoctorModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectADoctorModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SelectADoctorModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectADoctorModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SelectADoctorModel show() {
    super.show();
    return this;
  }

  @Override
  public SelectADoctorModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectADoctorModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(SelectADoctorEpoxyModel.SelectADoctorViewHolder object) {
    super.unbind(object);
  }

  @Override
  public String toString() {
    return "SelectADoctorEpoxyModel_{"
        + "doctorResult=" + doctor
        + ", selectADoctorInterface=" + consultListener
        + "}"
        + super.toString();
  }

  /**
   * Both references are cleared before super.reset, so a reused model holds neither the old result
   * nor the old callback.
   */
  @Override
  public SelectADoctorModel reset() {
    doctor = null;
    consultListener = null;
    super.reset();
    return this;
  }

  public SelectADoctorModel setDoctorResult(
      DoctorResult doctorResult) {
    this.onMutation();
    this.doctor = doctorResult;
    return this;
  }

  public SelectADoctorModel setSelectADoctorInterface(
      DoctorListCallback selectADoctorInterface) {
    this.onMutation();
    this.consultListener = selectADoctorInterface;
    return this;
  }
}
