package slot;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import app.consult.sheet.TimeSelectionListener;
import com.ixbelio.android.Adapter.consultation_slot_adapter.Time;
import followup.slot.EnabledTimeSlotModel;

/** Generated model of {@link EnabledTimeSlotModel}: chainable attribute setters. */
public class SlotModel extends EnabledTimeSlotModel implements GeneratedModel<EnabledTimeSlotModel.EnabledTimeSlotHolder> {
  @Override
  protected EnabledTimeSlotModel.EnabledTimeSlotHolder createNewHolder(ViewParent parent) {
    return new EnabledTimeSlotModel.EnabledTimeSlotHolder();
  }

  public SlotModel time(Time time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  public SlotModel listener(TimeSelectionListener listener) {
    onMutation();
    super.setSlotSelectionListerner(listener);
    return this;
  }

  @Override
  public SlotModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SlotModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EnabledTimeSlotModel.EnabledTimeSlotHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EnabledTimeSlotModel.EnabledTimeSlotHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
