package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder;
import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.model.dental.FormatStatusCard;

import app.dashboard.IntimationActionListener;

/**
 * Epoxy model for the dental prescription upload card. Its state is the listener, appointment
 * status, line color, middle circle and file details. It sets no default layout, so the layout
 * comes from the superclass or from layout(int).
 */
public class UploadPrescriptionDentalEpoxyModelGenerated extends UploadPrescriptionDentalEpoxyModel
    implements GeneratedModel<UploadPrescriptionDentalEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers first, then records the state that the bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated show() {
    super.show();
    return this;
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated hide() {
    super.hide();
    return this;
  }

  public UploadPrescriptionDentalEpoxyModelGenerated setListener(IntimationActionListener listener) {
    // Every setter calls onMutation before assigning, so a model that is already added fails
    // before any field changes.
    onMutation();
    this.listener = listener;
    return this;
  }

  public UploadPrescriptionDentalEpoxyModelGenerated setAppointmentStatus(FormatStatusCard appointmentStatus) {
    onMutation();
    this.appointmentStatus = appointmentStatus;
    return this;
  }

  public UploadPrescriptionDentalEpoxyModelGenerated setLineColor(LineColor lineColor) {
    onMutation();
    this.lineColor = lineColor;
    return this;
  }

  public UploadPrescriptionDentalEpoxyModelGenerated setMiddleCircle(MiddleCircle middleCircle) {
    onMutation();
    this.middleCircle = middleCircle;
    return this;
  }

  public UploadPrescriptionDentalEpoxyModelGenerated setFileDetails2(FileDetailsHolder prescriptionFilePath) {
    onMutation();
    // File details go through the superclass setter and are read back with getFileDetails. Any
    // logic in that setter runs here and in reset.
    super.setFileDetails(prescriptionFilePath);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UploadPrescriptionDentalEpoxyModelGenerated)) return false;
    if (!super.equals(o)) return false;
    UploadPrescriptionDentalEpoxyModelGenerated that = (UploadPrescriptionDentalEpoxyModelGenerated) o;
    // Only whether a listener is present is compared. Replacing one listener with another does not
    // count as a change and does not cause a rebind.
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
    if (getFileDetails() != null ? !getFileDetails().equals(that.getFileDetails()) : that.getFileDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four unused slots, each hashing to 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Hashes listener presence as 1 or 0 to stay consistent with equals. A hash of the listener
    // itself would differ for models that equals treats as equal.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
    result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
    result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
    // The file details are read through the getter, matching equals, so both see the same value.
    result = 31 * result + (getFileDetails() != null ? getFileDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The last label is prescriptionFilePath, the setter's parameter name, not the getter name.
    return "UploadPrescriptionDentalEpoxyModel_{"
        + "listener=" + listener
        + ", appointmentStatus=" + appointmentStatus
        + ", lineColor=" + lineColor
        + ", middleCircle=" + middleCircle
        + ", prescriptionFilePath=" + getFileDetails()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(UploadPrescriptionDentalEpoxyModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  protected UploadPrescriptionDentalEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new UploadPrescriptionDentalEpoxyModel.Holder();
  }

  @Override
  public void handlePostBind(final UploadPrescriptionDentalEpoxyModel.Holder object, final int position) {
    // Fails if the bind changed the listener's presence or any other field that feeds hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UploadPrescriptionDentalEpoxyModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UploadPrescriptionDentalEpoxyModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UploadPrescriptionDentalEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UploadPrescriptionDentalEpoxyModelGenerated reset() {
    listener = null;
    appointmentStatus = null;
    lineColor = null;
    middleCircle = null;
    // Clearing uses the superclass setter, the same path as setFileDetails2, before super.reset
    // restores the base defaults.
    super.setFileDetails(null);
    super.reset();
    return this;
  }
}
