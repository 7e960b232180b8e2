package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.IpdStatus;

/**
 * Generated model of IpdStatusModel2, the reached status row: equality, hashing and change checks
 * over status.
 */
public class IpdClaimStatusActiveEpoxyModel extends IpdStatusModel2 implements GeneratedModel<IpdStatusModel2.IpdStatusHolder> {

  /**
   * After registering, this records the state the bind checks compare against; changes made after
   * this point fail them.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IpdClaimStatusActiveEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IpdClaimStatusActiveEpoxyModel that = (IpdClaimStatusActiveEpoxyModel) o;
    // status is compared with its own equals. A status edited in place after adding is not seen
    // as a new value, but it changes the hash and trips the bind check.
    if ((status != null ? !status.equals(that.status) : that.status != null)) {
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
    // Mirrors equals: the status is the only field.
    result = 31 * result + (status != null ? status.hashCode() : 0);
    return result;
  }

  @Override
  protected IpdStatusModel2.IpdStatusHolder createNewHolder(ViewParent parent) {
    return new IpdStatusModel2.IpdStatusHolder();
  }

  @Override
  public IpdClaimStatusActiveEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IpdClaimStatusActiveEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IpdClaimStatusActiveEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IpdClaimStatusActiveEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public IpdClaimStatusActiveEpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IpdClaimStatusActiveEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IpdClaimStatusActiveEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IpdStatusModel2.IpdStatusHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      IpdStatusModel2.IpdStatusHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Clears the status before the base reset, so a reused instance starts empty.
   */
  @Override
  public IpdClaimStatusActiveEpoxyModel reset() {
    status = null;
    super.reset();
    return this;
  }

  @Override
  public IpdClaimStatusActiveEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public String toString() {
    return "IpdClaimStatusActiveEpoxyModel_{"
        + "status=" + status
        + "}" + super.toString();
  }

  @Override
  public IpdClaimStatusActiveEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IpdClaimStatusActiveEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(IpdStatusModel2.IpdStatusHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder relayout, final IpdStatusModel2.IpdStatusHolder viewHolder,
      final int position) {
    // Fails if status changed between add and bind; the position only goes into
    // the error.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final IpdStatusModel2.IpdStatusHolder _holder, final int _position) {
    // Catches changes made during bind itself.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _position);
  }

  @Override
  public IpdClaimStatusActiveEpoxyModel hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the write so changing a model that is already added is caught.
   */
  public IpdClaimStatusActiveEpoxyModel setStatus(IpdStatus status) {
    onMutation();
    this.status = status;
    return this;
  }
}
