package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.dashboard.IntimationActionListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.R;
import com.ixbelio.android.model.dental.FormatStatusCard;

/**
 * Epoxy model for a dental appointment status card. Status, line colour and middle circle take
 * part in equality. For the listener, only whether it is present counts.
 */
public class AppointmentStatusDentalModel extends AppointmentStatusCashlessLetterDentalEpoxyModel
    implements GeneratedModel<AppointmentStatusCashlessLetterDentalEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo so that the recorded state is what the pre-bind and post-bind
    // checks compare with.
    addWithDebugValidation(controller);
  }

  @Override
  protected AppointmentStatusCashlessLetterDentalEpoxyModel.Holder createNewHolder(
      ViewParent parent) {
    return new AppointmentStatusCashlessLetterDentalEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.appointment_status_cashless_letter_dental_itemview;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder _epoxyController,
      final AppointmentStatusCashlessLetterDentalEpoxyModel.Holder holder, final int position) {
    // Throws if a field was set between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AppointmentStatusCashlessLetterDentalEpoxyModel.Holder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * These overrides only narrow the return type so that builder chains keep this class.
   */
  @Override
  public AppointmentStatusDentalModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(AppointmentStatusCashlessLetterDentalEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      AppointmentStatusCashlessLetterDentalEpoxyModel.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AppointmentStatusCashlessLetterDentalEpoxyModel.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public AppointmentStatusDentalModel setListener(IntimationActionListener listener) {
    // Like every setter here, onMutation runs before the field is written.
    onMutation();
    this.listener = listener;
    return this;
  }

  public AppointmentStatusDentalModel setAppointmentStatus(FormatStatusCard appointmentStatus) {
    onMutation();
    this.appointmentStatus = appointmentStatus;
    return this;
  }

  public AppointmentStatusDentalModel setLineColor(LineColor lineColor) {
    onMutation();
    this.lineColor = lineColor;
    return this;
  }

  public AppointmentStatusDentalModel setMiddleCircle(MiddleCircle middleCircle) {
    onMutation();
    this.middleCircle = middleCircle;
    return this;
  }

  @Override
  public AppointmentStatusDentalModel reset() {
    // All four fields are cleared before super.reset. The listener is dropped along with the data.
    this.listener = null;
    this.appointmentStatus = null;
    this.lineColor = null;
    this.middleCircle = null;
    super.reset();
    return this;
  }

  @Override
  public AppointmentStatusDentalModel show() {
    super.show();
    return this;
  }

  @Override
  public AppointmentStatusDentalModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    return "AppointmentStatusCashlessLetterDentalEpoxyModel_{"
        + "listener=" + listener
        + ", appointmentStatus=" + appointmentStatus
        + ", lineColor=" + lineColor
        + ", middleCircle=" + middleCircle
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AppointmentStatusDentalModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    com.ixbelio.android.epoxy.AppointmentStatusDentalModel that = (com.ixbelio.android.epoxy.AppointmentStatusDentalModel) o;
    // Only whether a listener is set is compared, not which one. Two models that differ only in
    // their listener count as unchanged, so the diff alone does not cause a rebind.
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
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always contribute 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // This matches equals: the listener adds 1 when present and 0 when absent, never its own hash.
    result = 31 * result + (listener != null ? 1 : 0);
    // The order of these lines must stay fixed, because each step multiplies by 31. Swapping two
    // fields changes the result.
    result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
    result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
    result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
    return result;
  }

  @Override
  public AppointmentStatusDentalModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
