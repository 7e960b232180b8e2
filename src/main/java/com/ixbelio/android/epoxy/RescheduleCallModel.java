package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.ui.listeners.ActivityCallback;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Model for a scheduled-call chat item with reschedule actions.
 */
public class RescheduleCallModel extends RescheduleEpoxyModel1 implements GeneratedModel<RescheduleEpoxyModel1.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo so the recorded state belongs to the added model.
    addWithDebugValidation(controller);
  }

  public RescheduleCallModel setMessage(PubnubMessage message) {
    onMutation();
    this.message = message;
    return this;
  }

  /**
   * The public name cancelAppoinmentInterface maps to the field rescheduleActions.
   */
  public RescheduleCallModel setCancelAppointmentInterface(ActivityCallback cancelAppoinmentInterface) {
    onMutation();
    this.rescheduleActions = cancelAppoinmentInterface;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.chat_call_scheduled_1;
  }

  // region handle super.equals/hashCode
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RescheduleCallModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    RescheduleCallModel that = (RescheduleCallModel) o;
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    // Only whether a callback is present is compared. Swapping one callback for another does not
    // make the models unequal, so no rebind happens and the view can keep the earlier callback.
    if ((rescheduleActions == null) != (that.rescheduleActions == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots, each contributing zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (message != null ? message.hashCode() : 0);
    // Hashes the callback as 1 or 0 for present or absent, consistent with the null-only check in
    // equals.
    result = 31 * result + (rescheduleActions != null ? 1 : 0);
    return result;
  }
  // endregion

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // Throws if message or rescheduleActions changed during binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller,
      RescheduleEpoxyModel1.Holder object, int position     ) {
    // Detects a setter called after addTo but before the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(Holder 
      holder     ) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder 
      holder     ) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder 
      holder     ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public RescheduleCallModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RescheduleCallModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RescheduleCallModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RescheduleCallModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public RescheduleCallModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RescheduleCallModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RescheduleCallModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RescheduleCallModel show() {
    super.show();
    return this;
  }

  @Override
  public RescheduleCallModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RescheduleCallModel hide() {
    super.hide();
    return this;
  }


  @Override
  public RescheduleCallModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public String toString() {
    return "RescheduleEpoxyModel1_{"
        + "message=" + message
        + ", cancelAppoinmentInterface=" + rescheduleActions
        + "}"
        + super.toString();
  }

  @Override
  public RescheduleCallModel reset() {
    // Both fields clear before the base reset, so a reused model has no message and no callback.
    message = null;
    rescheduleActions = null;
    super.reset();
    return this;
  }
}
