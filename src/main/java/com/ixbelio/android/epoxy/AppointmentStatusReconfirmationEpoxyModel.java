package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.DoctorAppointmentStatus;

/**
 * Row model whose only attribute is appointmentStatus. It renders
 * appointment_status_reconfirmation_itemview unless layout(int) replaces that layout.
 */
public class AppointmentStatusReconfirmationEpoxyModel extends AppoinmentStatusReconfimrationEpoxyModel
    implements GeneratedModel<AppoinmentStatusReconfimrationEpoxyModel.Holder> {

  public AppointmentStatusReconfirmationEpoxyModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the model is already in the controller when its state is
    // recorded for the bind-time checks below.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test names this class, so a plain parent-class instance never equals one of
    // these, even with the same status.
    if (!(o instanceof AppointmentStatusReconfirmationEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppointmentStatusReconfirmationEpoxyModel that = (AppointmentStatusReconfirmationEpoxyModel) o;
    // The status comparison is null-safe: two null statuses are equal, but a null status and a set
    // one are not.
    if (appointmentStatus != null
        ? !appointmentStatus.equals(that.appointmentStatus) : that.appointmentStatus != null) {
      return false;
    }
    return true;
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(AppoinmentStatusReconfimrationEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AppoinmentStatusReconfimrationEpoxyModel.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppoinmentStatusReconfimrationEpoxyModel.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public AppointmentStatusReconfirmationEpoxyModel setAppointmentStatus(
      DoctorAppointmentStatus appointmentStatus) {
    // onMutation runs before the assignment, so a change to a model that is already added is
    // rejected before the field moves.
    onMutation();
    this.appointmentStatus = appointmentStatus;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four empty slots precede the attribute hashes.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // This must hash the same field that equals compares. With a base hash of 1 and a null status,
    // the result is 31^5 = 28629151.
    result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.appointment_status_reconfirmation_itemview;
  }

  @Override
  protected AppoinmentStatusReconfimrationEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new AppoinmentStatusReconfimrationEpoxyModel.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder boundInfo,
      final AppoinmentStatusReconfimrationEpoxyModel.Holder object, final int position) {
    // This throws with the given message if the hash now differs from the one taken when the model
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AppoinmentStatusReconfimrationEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AppointmentStatusReconfirmationEpoxyModel reset() {
    // The status is cleared before super.reset, so a reused model starts with no status.
    appointmentStatus = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "AppoinmentStatusReconfimrationEpoxyModel_{"
        + "appointmentStatus=" + appointmentStatus
        + "}" + super.toString();
  }
}
