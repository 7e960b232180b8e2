package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.IpdStatus;

/**
 * Adds equality, hashing and change checks over ipdStatus, isFirst and isLast.
 */
public class IpdClaimStatusInActiveEpoxyModel extends IpdClaimStatusInActiveModel implements GeneratedModel<IpdClaimStatusInActiveModel.IpdClaimStatusInActiveHolder> {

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
    if (!(o instanceof IpdClaimStatusInActiveEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IpdClaimStatusInActiveEpoxyModel that = (IpdClaimStatusInActiveEpoxyModel) o;
    // ipdStatus is compared with its own equals. A status edited in place after adding is not seen
    // as a new value, but it changes the hash and trips the bind check.
    if ((ipdStatus != null ? !ipdStatus.equals(that.ipdStatus) : that.ipdStatus != null)) {
      return false;
    }
    if (isFirst != that.isFirst) {
      return false;
    }
    if (isLast != that.isLast) {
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
    // Mirrors equals field by field. With a base hash of 1, no status, isFirst true and isLast
    // false, 887503682 times 31 wraps to 1742810366.
    result = 31 * result + (ipdStatus != null ? ipdStatus.hashCode() : 0);
    result = 31 * result + (isFirst ? 1 : 0);
    result = 31 * result + (isLast ? 1 : 0);
    return result;
  }

  @Override
  protected IpdClaimStatusInActiveHolder createNewHolder(ViewParent parent) {
    return new IpdClaimStatusInActiveHolder();
  }

  @Override
  public IpdClaimStatusInActiveEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IpdClaimStatusInActiveEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IpdClaimStatusInActiveEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IpdClaimStatusInActiveEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public IpdClaimStatusInActiveEpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IpdClaimStatusInActiveEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IpdClaimStatusInActiveEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IpdClaimStatusInActiveHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      IpdClaimStatusInActiveHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Clears all three fields before the base reset, so a reused instance starts empty.
   */
  @Override
  public IpdClaimStatusInActiveEpoxyModel reset() {
    ipdStatus = null;
    isFirst = false;
    isLast = false;
    super.reset();
    return this;
  }

  @Override
  public IpdClaimStatusInActiveEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public String toString() {
    return "IpdClaimStatusInActiveEpoxyModel_{"
        + "ipdStatus=" + ipdStatus
        + ", isFirst=" + isFirst
        + ", isLast=" + isLast
        + "}" + super.toString();
  }

  @Override
  public IpdClaimStatusInActiveEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IpdClaimStatusInActiveEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(IpdClaimStatusInActiveHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder relayout, final IpdClaimStatusInActiveHolder viewHolder,
      final int position) {
    // Fails if ipdStatus or either flag changed between add and bind; the position only goes into
    // the error.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final IpdClaimStatusInActiveHolder _holder, final int _position) {
    // Catches changes made during bind itself.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _position);
  }

  @Override
  public IpdClaimStatusInActiveEpoxyModel hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the write so changing a model that is already added is caught.
   */
  public IpdClaimStatusInActiveEpoxyModel setIpdStatus(IpdStatus ipdStatus) {
    onMutation();
    this.ipdStatus = ipdStatus;
    return this;
  }
}
