package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.PubnubMessage;

import app.ui.listeners.SignupCallback;

/**
 * Holds a message and a listener. Both are compared with their own equals, unlike listeners
 * elsewhere that count only by presence.
 */
public class ScheduleFollowUpCardEpoxyModel_ extends ScheduleFollowUpModel
    implements GeneratedModel<ScheduleFollowUpModel.ScheduleFollowUpHolder> {

  @Override
  protected ScheduleFollowUpHolder createNewHolder(ViewParent parent) {
    return new ScheduleFollowUpHolder();
  }

  // region Accessor
  public ScheduleFollowUpCardEpoxyModel_ setMessage(PubnubMessage message) {
    onMutation();
    this.message = message;
    return this;
  }
  public ScheduleFollowUpCardEpoxyModel_ setListener(SignupCallback listner) {
    onMutation();
    // The parameter listner is stored in the field listener.
    this.listener = listner;
    return this;
  }
  // endregion

  // region Lifecycle methods
  @Override
  public ScheduleFollowUpCardEpoxyModel_ id(long id) {
    // These overrides only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ScheduleFollowUpCardEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScheduleFollowUpCardEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleFollowUpCardEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScheduleFollowUpCardEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ScheduleFollowUpCardEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScheduleFollowUpCardEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScheduleFollowUpCardEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ScheduleFollowUpCardEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScheduleFollowUpCardEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleFollowUpCardEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph,
      ScheduleFollowUpModel.ScheduleFollowUpHolder object, int position) {
    // Fails if a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ScheduleFollowUpModel.ScheduleFollowUpHolder object, int position) {
    // Fails if binding changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ScheduleFollowUpModel.ScheduleFollowUpHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ScheduleFollowUpModel.ScheduleFollowUpHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(ScheduleFollowUpModel.ScheduleFollowUpHolder holder) {
    super.unbind(holder);
  }
  // endregion

  // region Mutator

  @Override
  public ScheduleFollowUpCardEpoxyModel_ reset() {
    // Both fields are cleared directly, without onMutation, before the base reset.
    message = null;
    listener = null;
    super.reset();
    return this;
  }
  // endregion

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at adding time for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScheduleFollowUpCardEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ScheduleFollowUpCardEpoxyModel_ that = (ScheduleFollowUpCardEpoxyModel_) o;
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      return false;
    }
    // Unless the listener's equals says otherwise, a new listener instance makes the models
    // unequal and causes a rebind.
    if ((listener != null ? !listener.equals(that.listener) : that.listener != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four empty slots of the generated hash layout.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // A null field adds 0, matching equals, which treats two nulls as equal.
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScheduleFollowUpCardEpoxyModel_{"
        + "message=" + message
        + ", listner=" + listener
        + "}"
        + super.toString();
  }
}
