package slot;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.Adapter.consultation_slot_adapter.Time;
import followup.slot.SelectedTimeSlotModel;

/** Generated model of {@link SelectedTimeSlotModel}: chainable attribute setters. */
public class SelectedSlotModel extends SelectedTimeSlotModel implements GeneratedModel<SelectedTimeSlotModel.SelectedTimeSlotHolder> {
  @Override
  protected SelectedTimeSlotModel.SelectedTimeSlotHolder createNewHolder(ViewParent parent) {
    return new SelectedTimeSlotModel.SelectedTimeSlotHolder();
  }

  public SelectedSlotModel time(Time time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  @Override
  public SelectedSlotModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectedSlotModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SelectedTimeSlotModel.SelectedTimeSlotHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SelectedTimeSlotModel.SelectedTimeSlotHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
