package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.tataaia.OnlineAppointment;

import app.dashboard.OnlineAppointmentController.OnlineAppointmentListener;

/**
 * Row model for one past online appointment. Equality covers the appointment, listener, position
 * and highlight flag, and hashCode mixes in exactly the same four so the bind checks can notice a
 * change to any of them.
 */
public class PreviousOnlineAppointmentEpoxyModel
    extends PreviousAppointmentModel
    implements GeneratedModel<PreviousAppointmentModel.PreviousAppointmentHolder> {

  @Override
  public PreviousOnlineAppointmentEpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PreviousOnlineAppointmentEpoxyModel id(Number... key) {
    super.id(key);
    return this;
  }

  /**
   * Stored through the parent's position setter. onMutation runs first, so a model already added
   * to a controller rejects the change.
   */
  public PreviousOnlineAppointmentEpoxyModel setIndex(int index) {
    onMutation();
    super.setPosition(index);
    return this;
  }

  @Override
  public PreviousOnlineAppointmentEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Held by reference. The listener is part of equals, so unless its type overrides equals,
   * passing a new instance on each build makes the model unequal and forces a rebind.
   */
  public PreviousOnlineAppointmentEpoxyModel onListener(
      OnlineAppointmentListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PreviousAppointmentHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PreviousAppointmentHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PreviousOnlineAppointmentEpoxyModel reset() {
    appointment = null;
    listener = null;
    // Restores position 0 and highlight off along with the null fields, so a reused model starts
    // from the same values as an untouched one.
    super.setPosition(0);
    super.setHighlighted(false);
    super.reset();
    return this;
  }

  /**
   * Writes the parent's highlight flag, not a field of this class.
   */
  public PreviousOnlineAppointmentEpoxyModel setSelected(boolean selected) {
    onMutation();
    super.setHighlighted(selected);
    return this;
  }

  @Override
  public PreviousOnlineAppointmentEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public PreviousOnlineAppointmentEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreviousOnlineAppointmentEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(PreviousAppointmentHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this controller and the current hash so the bind checks and later setter calls can
    // be validated against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PreviousOnlineAppointmentEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PreviousOnlineAppointmentEpoxyModel that = (PreviousOnlineAppointmentEpoxyModel) o;
    if ((appointment != null ? !appointment.equals(that.appointment) : that.appointment != null)) {
      return false;
    }
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      return false;
    }
    // Primitive fields compare by value. The appointment and listener above compare with equals
    // and treat two nulls as equal.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (isHighlighted() != that.isHighlighted()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (appointment != null ? appointment.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    // Position is added as is. For example, from a running value r, position 3 gives 31 * r + 3.
    // The highlight flag then adds 1 or 0.
    result = 31 * result + getPosition();
    result = 31 * result + (isHighlighted() ? 1 : 0);
    return result;
  }

  public PreviousOnlineAppointmentEpoxyModel setAppointment(OnlineAppointment appointment) {
    onMutation();
    this.appointment = appointment;
    return this;
  }

  @Override
  protected PreviousAppointmentHolder createNewHolder(ViewParent parent) {
    return new PreviousAppointmentHolder();
  }

  @Override
  public void handlePostBind(final PreviousAppointmentHolder object, int position) {
    // Throws if the bind call itself changed a hashed field.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "PreviousOnlineAppointmentEpoxyModel_{"
        + "appointment=" + appointment
        + ", listener=" + listener
        + ", index=" + getPosition()
        + ", selected=" + isHighlighted()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PreviousAppointmentHolder object,
      final int position) {
    // Throws if a hashed field changed between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PreviousOnlineAppointmentEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public PreviousOnlineAppointmentEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PreviousOnlineAppointmentEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PreviousOnlineAppointmentEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreviousOnlineAppointmentEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
