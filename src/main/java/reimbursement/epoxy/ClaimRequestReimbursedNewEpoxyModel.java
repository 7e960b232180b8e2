package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.IpdStatus;

/**
 * Concrete model for IpdStatusSimpleModel. index, showBottomLine and timeLineCompleted have no
 * fields here; they are written through setNumber, setLineVisible and setTickMarked and read back
 * through getNumber, isLineVisible and isTickMarked.
 */
public class ClaimRequestReimbursedNewEpoxyModel extends IpdStatusSimpleModel implements GeneratedModel<IpdStatusSimpleModel.IpdStatusSimpleHolder> {
  public ClaimRequestReimbursedNewEpoxyModel setIpdStatus(IpdStatus ipdStatus) {
    onMutation();
    this.ipdStatus = ipdStatus;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eitherModel, IpdStatusSimpleHolder dataBindingHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(IpdStatusSimpleModel.IpdStatusSimpleHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel reset() {
    // Restores a null status, number 0, line hidden and tick unmarked before super.reset, matching
    // a fresh model.
    this.ipdStatus = null;
    super.setNumber(0);
    super.setLineVisible(false);
    super.setTickMarked(false);
    super.reset();
    return this;
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * onMutation runs before the superclass setter, so Epoxy's check sees the change before the
   * value is written.
   */
  public ClaimRequestReimbursedNewEpoxyModel setIndex(int index) {
    onMutation();
    super.setNumber(index);
    return this;
  }

  public ClaimRequestReimbursedNewEpoxyModel setShowBottomLine(boolean showBottomLine) {
    onMutation();
    super.setLineVisible(showBottomLine);
    return this;
  }

  public ClaimRequestReimbursedNewEpoxyModel setTimeLineCompleted(boolean timeLineCompleted) {
    onMutation();
    super.setTickMarked(timeLineCompleted);
    return this;
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ClaimRequestReimbursedNewEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected IpdStatusSimpleHolder createNewHolder(ViewParent parent) {
    return new IpdStatusSimpleHolder();
  }

  @Override
  public void unbind(IpdStatusSimpleModel.IpdStatusSimpleHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IpdStatusSimpleModel.IpdStatusSimpleHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IpdStatusSimpleModel.IpdStatusSimpleHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public String toString() {
    return "ClaimRequestReimbursedNewEpoxyModel_{"
        + "ipdStatus=" + ipdStatus
        +  ", index=" + getNumber()
        +  ", showBottomLine=" + isLineVisible()
        +  ", timeLineCompleted=" + isTickMarked()
        +   "}"
        + super.toString();
  }

  /**
   * Compares the status plus the three values read through the getters. A change to any of them
   * makes the model unequal and forces a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClaimRequestReimbursedNewEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClaimRequestReimbursedNewEpoxyModel that = (ClaimRequestReimbursedNewEpoxyModel) o;
    if (ipdStatus != null ? !ipdStatus.equals(that.ipdStatus) : that.ipdStatus != null) {
      return false;
    }
    // These are compared through the getters because the values live in the superclass.
    if (getNumber() != that.getNumber() || isLineVisible() != that.isLineVisible()
        || isTickMarked() != that.isTickMarked()) {
      return false;
    }

    return true;
  }

  /**
   * This uses the same fields as equals, in the same order. An index of 3 adds 3 to its slot, and
   * each boolean adds 1 or 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant zero slots precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (ipdStatus != null ? ipdStatus.hashCode() : 0);
    result = 31 * result + getNumber();
    result = 31 * result + (isLineVisible() ? 1 : 0);
    result = 31 * result + (isTickMarked() ? 1 : 0);

    return result;
  }
}
