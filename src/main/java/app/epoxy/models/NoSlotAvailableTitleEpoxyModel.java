package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/** Generated model of {@link NoSlotAvailableModel2}: the holder it binds. */
public class NoSlotAvailableTitleEpoxyModel extends NoSlotAvailableModel2 implements GeneratedModel<NoSlotAvailableModel2.NoSlotHolder> {
  @Override
  protected NoSlotAvailableModel2.NoSlotHolder createNewHolder(ViewParent parent) {
    return new NoSlotAvailableModel2.NoSlotHolder();
  }

  @Override
  public NoSlotAvailableTitleEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoSlotAvailableTitleEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NoSlotAvailableModel2.NoSlotHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(NoSlotAvailableModel2.NoSlotHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
