package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.DoctorAppointmentStatus;

import app.dashboard.ScreenCallbacks;

/**
 * Epoxy model for the appointment copay row. Every field that affects binding must be covered by
 * equals and hashCode, because the debug checks below compare the hash taken when the model was
 * added with the hash at bind time.
 */
public class AppointmentCopayEpoxyModelBuilder
    extends AppoinmentCopayEpoxyModel
    implements GeneratedModel<AppoinmentCopayEpoxyModel.Holder> {

  public AppointmentCopayEpoxyModelBuilder appointmentStatus(
      DoctorAppointmentStatus appointmentStatus) {
    // Called before the field changes so Epoxy can reject edits made once the model belongs to a
    // controller.
    this.onMutation();
    this.appointmentStatus = appointmentStatus;
    return this;
  }

  public AppointmentCopayEpoxyModelBuilder listener(ScreenCallbacks listener) {
    this.onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public AppointmentCopayEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public AppointmentCopayEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppointmentCopayEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public AppointmentCopayEpoxyModelBuilder spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AppoinmentCopayEpoxyModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppoinmentCopayEpoxyModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Fails if any compared field changed between addTo and binding, for example a status set after
   * the model was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, AppoinmentCopayEpoxyModel.Holder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Catches fields changed from inside the bind call itself.
   */
  @Override
  public void handlePostBind(AppoinmentCopayEpoxyModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AppoinmentCopayEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public AppointmentCopayEpoxyModelBuilder layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public AppointmentCopayEpoxyModelBuilder id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public AppointmentCopayEpoxyModelBuilder id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public AppointmentCopayEpoxyModelBuilder id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public AppointmentCopayEpoxyModelBuilder id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public AppointmentCopayEpoxyModelBuilder id(@Nullable CharSequence arg0,
      CharSequence... otherIds) {
    super.id(arg0, otherIds);
    return this;
  }

  @Override
  public AppointmentCopayEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Clears this class's fields before the base state, so a reused model carries no listener or
   * status into its next use.
   */
  @Override
  public AppointmentCopayEpoxyModelBuilder reset() {
    listener = null;
    appointmentStatus = null;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records the model's state after it is added; the two bind checks later compare against it.
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.appointment_copay_layout;
  }

  @Override
  protected AppoinmentCopayEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new AppoinmentCopayEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AppointmentCopayEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppointmentCopayEpoxyModelBuilder that = (AppointmentCopayEpoxyModelBuilder) o;
    // The listener only counts by whether it is set
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (appointmentStatus != null ? !appointmentStatus.equals(that.appointmentStatus) : that.appointmentStatus != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four fixed slots that always hash to zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Contributes only 1 or 0, matching equals: swapping one listener for another leaves the hash
    // unchanged, so it causes no rebind.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppoinmentCopayEpoxyModel_{listener=" + listener + ", appointmentStatus=" + appointmentStatus + "}" + super.toString();
  }
}
