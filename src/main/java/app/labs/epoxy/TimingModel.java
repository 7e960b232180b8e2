package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.Time;

import java.util.List;

import listeners.SlotSelectionListener;

/**
 * Chainable time-slot model with morning, afternoon and evening lists and one slot listener.
 */
public class TimingModel extends TimeSlotsModel implements GeneratedModel<TimeSlotsModel.TimeSlotsHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The list reference is kept as passed. Later changes to that list change what this model holds
   * and compares.
   */
  public TimingModel setMorningTimes(List<Time> morningTimes) {
    onMutation();
    this.morningTime = morningTimes;
    return this;
  }

  public TimingModel setAfternoonTimes(List<Time> afternoonTimes) {
    onMutation();
    this.afternoonTime = afternoonTimes;
    return this;
  }

  public TimingModel setEveningTimes(List<Time> eveningTimes) {
    onMutation();
    this.eveningTime = eveningTimes;
    return this;
  }

  public TimingModel setSlotSelectionListener(SlotSelectionListener slotSelectionListener) {
    onMutation();
    this.slotSelectionListener = slotSelectionListener;
    return this;
  }

  @Override
  public TimingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimingModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimingModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public TimingModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TimingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TimingModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(TimeSlotsModel.TimeSlotsHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TimeSlotsModel.TimeSlotsHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TimeSlotsModel.TimeSlotsHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TimingModel reset() {
    // All three lists and the listener go to null before super.reset().
    this.morningTime = null;
    this.afternoonTime = null;
    this.eveningTime = null;
    this.slotSelectionListener = null;
    super.reset();
    return this;
  }

  @Override
  public TimingModel hide() {
    super.hide();
    return this;
  }

  @Override
  public TimingModel show() {
    super.show();
    return this;
  }

  @Override
  public TimingModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TimingModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimingModel)) return false;
    if (!super.equals(o)) return false;
    TimingModel that = (TimingModel) o;
    // Lists compare element by element through List.equals, so a new list of equal Time values
    // counts as unchanged. A null list equals only null.
    if (morningTime != null ? !morningTime.equals(that.morningTime) : that.morningTime != null) {
      return false;
    }
    if (afternoonTime != null ? !afternoonTime.equals(that.afternoonTime) : that.afternoonTime != null) {
      return false;
    }
    if (eveningTime != null ? !eveningTime.equals(that.eveningTime) : that.eveningTime != null) {
      return false;
    }
    // Only whether a listener is set matters here. A different non-null listener does not make the
    // models unequal.
    if ((slotSelectionListener == null) != (that.slotSelectionListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four slots that always add 0.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (morningTime != null ? morningTime.hashCode() : 0);
    result = 31 * result + (afternoonTime != null ? afternoonTime.hashCode() : 0);
    result = 31 * result + (eveningTime != null ? eveningTime.hashCode() : 0);
    // Consistent with equals: the listener contributes 1 or 0. With super.hashCode() of 1 and all
    // lists null, the result is 923521 * 31^4 + 1.
    result = 31 * result + (slotSelectionListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TimingEpoxyModel_{"
        + "morningTime=" + morningTime
        + ", aftenoonTime=" + afternoonTime
        + ", eveningTime=" + eveningTime
        + ", slotSelectionListerner=" + slotSelectionListener
        + "}"
        + super.toString();
  }

  @Override
  protected TimeSlotsHolder createNewHolder(ViewParent parent) {
    return new TimeSlotsHolder();
  }

  @Override
  public void handlePostBind(final TimeSlotsModel.TimeSlotsHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, TimeSlotsModel.TimeSlotsHolder object,
      final int position) {
    // Runs before bind. A change found here happened between add and bind, not during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
