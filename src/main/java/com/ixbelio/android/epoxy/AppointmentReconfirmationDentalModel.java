package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.dashboard.IntimationActionListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.R;
import com.ixbelio.android.model.dental.FormatStatusCard;

/**
 * Epoxy model for the dental reconfirmation row. The diff uses the listener's presence plus the
 * status card, line colour and middle circle, each through its own equals.
 */
public class AppointmentReconfirmationDentalModel extends AppointmentReconfirmationDentalEpoxyModel
    implements GeneratedModel<AppointmentReconfirmationDentalEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Snapshots the state after adding, so later setter calls are caught when binding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AppointmentReconfirmationDentalModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppointmentReconfirmationDentalModel that = (AppointmentReconfirmationDentalModel) o;
    // Only whether a listener is set matters. Replacing one listener with another leaves the
    // models equal and causes no rebind.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // Null on both sides counts as equal. Otherwise FormatStatusCard.equals decides, and
    // identity-only equality forces a rebind for each new instance.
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
    // Used unless layout(int) was called with another resource.
    return R.layout.reconfirmation_dental_layout;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // Fails with this message if binding altered any field that feeds hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Listener presence adds 0 or 1. With superclass hash 1 and all fields null, the result is
    // 923521 * 31^4.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
    result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
    // Fields are folded in the same order equals checks them. Each null contributes 0, so hashes
    // for null and a value hashing to 0 coincide.
    result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
    return result;
  }

  @Override
  public AppointmentReconfirmationDentalModel hide() {
    super.hide();
    return this;
  }

  @Override
  public AppointmentReconfirmationDentalModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppointmentReconfirmationDentalModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppointmentReconfirmationDentalModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppointmentReconfirmationDentalModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public AppointmentReconfirmationDentalModel id(CharSequence key,
      CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public AppointmentReconfirmationDentalModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppointmentReconfirmationDentalModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppointmentReconfirmationDentalEpoxyModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AppointmentReconfirmationDentalEpoxyModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppointmentReconfirmationDentalModel reset() {
    // All four fields are cleared before super.reset(), restoring the state of a fresh model.
    listener = null;
    appointmentStatus = null;
    lineColor = null;
    middleCircle = null;
    super.reset();
    return this;
  }

  @Override
  public AppointmentReconfirmationDentalModel show() {
    super.show();
    return this;
  }

  @Override
  public AppointmentReconfirmationDentalModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppointmentReconfirmationDentalModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(AppointmentReconfirmationDentalEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  public AppointmentReconfirmationDentalModel setListener(
      IntimationActionListener listener) {
    // Each setter calls onMutation before writing, so a model already held by a controller cannot
    // change unnoticed.
    onMutation();
    this.listener = listener;
    return this;
  }

  public AppointmentReconfirmationDentalModel setAppointmentStatus(
      FormatStatusCard appointmentStatus) {
    onMutation();
    this.appointmentStatus = appointmentStatus;
    return this;
  }

  public AppointmentReconfirmationDentalModel setLineColor(LineColor lineColor) {
    onMutation();
    this.lineColor = lineColor;
    return this;
  }

  public AppointmentReconfirmationDentalModel setMiddleCircle(MiddleCircle middleCircle) {
    onMutation();
    this.middleCircle = middleCircle;
    return this;
  }

  @Override
  public String toString() {
    // Lists fields in the same order as equals and hashCode. The listener prints through its own
    // toString.
    return "AppointmentReconfirmationDentalEpoxyModel_{"
        + "listener=" + listener
        + ", "
        + "appointmentStatus=" + appointmentStatus
        + ", "
        + "lineColor=" + lineColor
        + ", "
        + "middleCircle=" + middleCircle
        + "}"
        + super.toString();
  }
}
