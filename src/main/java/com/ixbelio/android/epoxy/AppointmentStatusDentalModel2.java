package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.dental.AppointmentStatusData;

import app.dashboard.IntimationActionListener;

/**
 * Row model for appointment_status_layout_dental. equals and hashCode decide when the row is
 * rebound.
 */
public class AppointmentStatusDentalModel2
    extends AppointmentStatusParentDentalEpoxyModel
    implements GeneratedModel<AppointmentStatusParentDentalEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass add runs first, then the current hash is recorded as the baseline for the
    // pre-bind and post-bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
                            final Holder object, final int position) {
    // Fails if data, listener or prescriptionFile changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, @NonNull Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.appointment_status_layout_dental;
  }

  public AppointmentStatusDentalModel2 data(AppointmentStatusData data) {
    onMutation();
    this.data = data;
    return this;
  }

  public AppointmentStatusDentalModel2 listener(IntimationActionListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * prescriptionFile is stored through the superclass setter. For that reason reset, equals and
   * hashCode also reach it only through setPrescriptionFile and getPrescriptionFile.
   */
  public AppointmentStatusDentalModel2 prescriptionFile(FileDetailsHolder prescriptionFile) {
    onMutation();
    super.setFileDetails(prescriptionFile);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 show() {
    super.show();
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 hide() {
    super.hide();
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 spanSizeOverride(@Nullable
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AppointmentStatusDentalModel2 reset() {
    data = null;
    listener = null;
    // This clears the file through the same setter and must happen before super.reset.
    super.setFileDetails(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AppointmentStatusDentalModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppointmentStatusDentalModel2 that = (AppointmentStatusDentalModel2) o;
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // The listener counts only for being set or not. Replacing one listener with another leaves
    // the models equal, so no rebind is triggered by that change alone.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // Both sides are read through the getter, so any logic in it applies to the comparison as
    // well.
    if (getFileDetails() != null
        ? !getFileDetails().equals(that.getFileDetails())
        : that.getFileDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    result = 31 * result + (data != null ? data.hashCode() : 0);
    // Matches equals: 1 when a listener is set, 0 otherwise. Two models that differ only in which
    // listener they hold still hash alike.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (getFileDetails() != null ? getFileDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AppointmentStatusParentDentalEpoxyModel_{data=" + data + ", listener=" + listener
        + ", prescriptionFile=" + getFileDetails() + "}" + super.toString();
  }
}
