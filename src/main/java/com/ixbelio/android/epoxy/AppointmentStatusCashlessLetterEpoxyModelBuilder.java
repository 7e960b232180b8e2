package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.DoctorAppointmentStatus;

/**
 * Chainable model for the cashless letter status row. equals, hashCode, toString and reset all
 * cover appointmentStatus, lineColor and middleCircle. Keep all four in step when adding a field.
 */
public class AppointmentStatusCashlessLetterEpoxyModelBuilder
    extends AppointmentStatusCashlessLetterEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<AppointmentStatusCashlessLetterEpoxyModel.Holder> {

  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo, so it acts on the added model. It records the hash the bind checks
    // later compare against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AppointmentStatusCashlessLetterEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppointmentStatusCashlessLetterEpoxyModelBuilder that = (AppointmentStatusCashlessLetterEpoxyModelBuilder) o;
    // Fields compare by their own equals. A type without an equals override compares by identity,
    // so a new object with the same contents marks the model changed.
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
    return R.layout.appointment_status_cashless_letter_itemview;
  }

  public AppointmentStatusCashlessLetterEpoxyModelBuilder setAppointmentStatus(
      DoctorAppointmentStatus appointmentStatus) {
    // onMutation precedes the write so a change after the model is added can be flagged. The
    // object is stored as passed.
    onMutation();
    this.appointmentStatus = appointmentStatus;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Each step multiplies the running result by 31, so swapping the order of two fields changes
    // the hash even when the values are the same.
    result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
    result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
    result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
    return result;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePostBind(Holder object,
      int position) {
    // Throws with this message if hashCode differs from its value at add time.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyController, Holder object,
      int position) {

    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  /**
   * Overridden only to return this type, so setters can still be chained after an id call.
   */
  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public AppointmentStatusCashlessLetterEpoxyModelBuilder setLineColor(LineColor lineColor) {
    onMutation();
    this.lineColor = lineColor;
    return this;
  }

  @Override
  public String toString() {
    return "AppointmentStatusCashlessLetterEpoxyModel_{" +
        "appointmentStatus=" + appointmentStatus +
        ", lineColor=" + lineColor +
        ", middleCircle=" + middleCircle +
        "}" + super.toString();
  }

  public AppointmentStatusCashlessLetterEpoxyModelBuilder setMiddleCircle(
      MiddleCircle middleCircle) {
    onMutation();
    this.middleCircle = middleCircle;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder reset() {
    // The three fields are nulled before super.reset, so the model returns to a blank state.
    this.appointmentStatus = null;
    this.lineColor = null;
    this.middleCircle = null;
    super.reset();
    return this;
  }

  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public AppointmentStatusCashlessLetterEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

}
