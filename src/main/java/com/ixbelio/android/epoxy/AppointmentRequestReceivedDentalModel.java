package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.R;
import com.ixbelio.android.model.dental.FormatStatusCard;

import app.dashboard.IntimationActionListener;

/**
 * Epoxy model for the dental appointment request card. Setters call onMutation first, so mutating
 * the model after it was added to a controller is rejected.
 */
public class AppointmentRequestReceivedDentalModel extends AppoinmentRequestReceivedDentalEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<AppoinmentRequestReceivedDentalEpoxyModel.Holder> {

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AppoinmentRequestReceivedDentalEpoxyModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppoinmentRequestReceivedDentalEpoxyModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AppointmentRequestReceivedDentalModel)) return false;
    if (!super.equals(o)) return false;
    AppointmentRequestReceivedDentalModel that = (AppointmentRequestReceivedDentalModel) o;
    // Only whether a listener is set counts, not which one. Replacing one listener with another
    // leaves the models equal, so that change alone never triggers a rebind.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (appointmentStatus != null ? !appointmentStatus.equals(that.appointmentStatus) : that.appointmentStatus != null) {
      return false;
    }
    if (lineColor != null ? !lineColor.equals(that.lineColor) : that.lineColor != null) {
      return false;
    }
    if (middleCircle != null ? !middleCircle.equals(that.middleCircle) : that.middleCircle != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.appointment_request_received_dental;
  }

  @Override
  protected AppoinmentRequestReceivedDentalEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new AppoinmentRequestReceivedDentalEpoxyModel.Holder();
  }

  @Override
  public int hashCode() {
    // The four bare multiplications scale a parent hash h to h * 923521 (31^4) before the fields
    // are mixed in.
    int result = super.hashCode();
    // four empty slots keep the hash layout of the generated model
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Mirrors equals: the listener contributes 1 if present and 0 if absent, so its identity never
    // affects the hash.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
    result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
    result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(AppoinmentRequestReceivedDentalEpoxyModel.Holder object, int position) {
    // Throws if bind code changed any field that equals and hashCode cover.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      final AppoinmentRequestReceivedDentalEpoxyModel.Holder object, final int position) {
    // Throws if a setter ran after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AppointmentRequestReceivedDentalModel hide() {
    super.hide();
    return this;
  }

  @Override
  public AppointmentRequestReceivedDentalModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppointmentRequestReceivedDentalModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppointmentRequestReceivedDentalModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppointmentRequestReceivedDentalModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AppointmentRequestReceivedDentalModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppointmentRequestReceivedDentalModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppointmentRequestReceivedDentalModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AppointmentRequestReceivedDentalModel show() {
    super.show();
    return this;
  }

  @Override
  public AppointmentRequestReceivedDentalModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppointmentRequestReceivedDentalModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(AppoinmentRequestReceivedDentalEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public String toString() {
    return "AppoinmentRequestReceivedDentalEpoxyModel_{"
        + "listener=" + listener
        + ", appointmentStatus=" + appointmentStatus
        + ", lineColor=" + lineColor
        + ", middleCircle=" + middleCircle
        + "}"
        + super.toString();
  }

  @Override
  public AppointmentRequestReceivedDentalModel reset() {
    // All four references are cleared before super.reset, so a reused model keeps no listener or
    // status from earlier use.
    listener = null;
    appointmentStatus = null;
    lineColor = null;
    middleCircle = null;
    super.reset();
    return this;
  }

  public AppointmentRequestReceivedDentalModel setAppointmentStatus(
      FormatStatusCard appointmentStatus) {
    this.onMutation();
    this.appointmentStatus = appointmentStatus;
    return this;
  }

  public AppointmentRequestReceivedDentalModel setLineColor(LineColor lineColor) {
    this.onMutation();
    this.lineColor = lineColor;
    return this;
  }

  /**
   * Swapping an existing listener for another does not change equals or hashCode. On its own, this
   * setter does not cause an already diffed row to rebind.
   */
  public AppointmentRequestReceivedDentalModel setListener(IntimationActionListener listener) {
    this.onMutation();
    this.listener = listener;
    return this;
  }

  public AppointmentRequestReceivedDentalModel setMiddleCircle(MiddleCircle middleCircle) {
    this.onMutation();
    this.middleCircle = middleCircle;
    return this;
  }
}
