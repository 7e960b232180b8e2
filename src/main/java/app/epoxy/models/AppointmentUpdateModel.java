package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.pojo.DoctorAppointmentStatus;

import app.dashboard.ScreenCallbacks;

public class AppointmentUpdateModel extends AppointmentUpdateCardModel implements GeneratedModel<AppointmentUpdateCardModel.Holder> {
  public AppointmentUpdateModel setLineColor(LineColor lineColor) {
    onMutation();
    this.lineColor = lineColor;
    return this;
  }

  public AppointmentUpdateModel setListener(ScreenCallbacks listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public AppointmentUpdateModel setMiddleCircle(MiddleCircle middleCircle) {
    onMutation();
    this.middleCircle = middleCircle;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppointmentUpdateCardModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AppointmentUpdateCardModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AppointmentUpdateModel reset() {
    listener = null;
    appointmentStatus = null;
    lineColor = null;
    middleCircle = null;
    super.reset();
    return this;
  }

  @Override
  public AppointmentUpdateModel show() {
    super.show();
    return this;
  }

  @Override
  public AppointmentUpdateModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppointmentUpdateModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(AppointmentUpdateCardModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AppointmentUpdateModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppointmentUpdateModel that = (AppointmentUpdateModel) o;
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
    // four fixed slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
    result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
    result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
    return result;
  }

  public AppointmentUpdateModel setAppointmentStatus(DoctorAppointmentStatus appointmentStatus) {
    onMutation();
    this.appointmentStatus = appointmentStatus;
    return this;
  }

  @Override
  protected AppointmentUpdateCardModel.Holder createNewHolder(ViewParent parent) {
    return new AppointmentUpdateCardModel.Holder();
  }

  @Override
  public void handlePostBind(AppointmentUpdateCardModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AppointmentUpdateCardModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AppointmentUpdateModel hide() {
    super.hide();
    return this;
  }

  @Override
  public AppointmentUpdateModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "AppointmentUpdateEpoxyModel_{"
        + "listener=" + listener
        + ", appointmentStatus=" + appointmentStatus
        + ", lineColor=" + lineColor
        + ", middleCircle=" + middleCircle
        + "}"
        + super.toString();
  }

  @Override
  public AppointmentUpdateModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppointmentUpdateModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppointmentUpdateModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public AppointmentUpdateModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppointmentUpdateModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppointmentUpdateModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
