package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.IpdStatus;

/**
 * Setters keep their own names but write through base setters: setIndex to setNumber,
 * setShowBottomLine to setLineVisible, setTimeLineCompleted to setTickMarked, setTimeLineRejected
 * to setHighlighted. toString uses the setter-side names.
 */
public class ClaimRequestReceivedEpoxyModel extends IpdStatusReferenceModel implements GeneratedModel<IpdStatusReferenceModel.IpdStatusReferenceHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow the base addTo so the hash stored at add time is there for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClaimRequestReceivedEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClaimRequestReceivedEpoxyModel that = (ClaimRequestReceivedEpoxyModel) o;
    // Compares ipdStatus, then the four values through the base getters, so equality follows
    // whatever those getters return.
    IpdStatus _ipdStatus = ipdStatus;
    if (_ipdStatus != null ? !_ipdStatus.equals(that.ipdStatus) : that.ipdStatus != null) {
      return false;
    }
    if (isHighlighted() != that.isHighlighted()) {
      return false;
    }
    if (getNumber() != that.getNumber()) {
      return false;
    }
    if (isLineVisible() != that.isLineVisible()) {
      return false;
    }
    if (isTickMarked() != that.isTickMarked()) {
      return false;
    }
    return true;
  }

  @Override
  protected IpdStatusReferenceModel.IpdStatusReferenceHolder createNewHolder(ViewParent parent) {
    return new IpdStatusReferenceModel.IpdStatusReferenceHolder();
  }

  @Override
  public void handlePostBind(final IpdStatusReferenceModel.IpdStatusReferenceHolder object,
      int position) {
    // Throws if binding itself changed a field covered by hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    // Same fields as equals. The index is added raw and then multiplied by 31 twice more, so
    // indexes 2 and 3 give hashes 961 apart, before any overflow.
    int result = super.hashCode();
    // Four slots that always contribute 0 to the hash.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (ipdStatus != null ? ipdStatus.hashCode() : 0);
    result = 31 * result + (isHighlighted() ? 1 : 0);
    result = 31 * result + getNumber();
    result = 31 * result + (isLineVisible() ? 1 : 0);
    result = 31 * result + (isTickMarked() ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_Epoxy,
      final IpdStatusReferenceModel.IpdStatusReferenceHolder object, final int position) {
    // Throws if state changed since addTo, such as a setter called after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ClaimRequestReceivedEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ClaimRequestReceivedEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClaimRequestReceivedEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimRequestReceivedEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    return "ClaimRequestReceivedEpoxyModel_{" +
        "ipdStatus=" + ipdStatus +
        ", timeLineRejected=" + isHighlighted() +
        ", index=" + getNumber() +
        ", showBottomLine=" + isLineVisible() +
        ", timeLineCompleted=" + isTickMarked() +
        "}" + super.toString();
  }

  @Override
  public ClaimRequestReceivedEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ClaimRequestReceivedEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClaimRequestReceivedEpoxyModel id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public ClaimRequestReceivedEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ClaimRequestReceivedEpoxyModel setIndex(int index) {
    // onMutation comes before the base setter so a change after adding is caught.
    onMutation();
    super.setNumber(index);
    return this;
  }

  public ClaimRequestReceivedEpoxyModel setIpdStatus(IpdStatus ipdStatus) {
    onMutation();
    this.ipdStatus = ipdStatus;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IpdStatusReferenceModel.IpdStatusReferenceHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      IpdStatusReferenceModel.IpdStatusReferenceHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ClaimRequestReceivedEpoxyModel setShowBottomLine(boolean showBottomLine) {
    onMutation();
    super.setLineVisible(showBottomLine);
    return this;
  }

  @Override
  public ClaimRequestReceivedEpoxyModel reset() {
    // Restores defaults of no status, index 0 and all three flags false, before the base reset.
    this.ipdStatus = null;
    super.setHighlighted(false);
    super.setNumber(0);
    super.setLineVisible(false);
    super.setTickMarked(false);
    super.reset();
    return this;
  }

  @Override
  public ClaimRequestReceivedEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ClaimRequestReceivedEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimRequestReceivedEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public ClaimRequestReceivedEpoxyModel setTimeLineCompleted(boolean timeLineCompleted) {
    onMutation();
    super.setTickMarked(timeLineCompleted);
    return this;
  }

  public ClaimRequestReceivedEpoxyModel setTimeLineRejected(boolean timeLineRejected) {
    onMutation();
    super.setHighlighted(timeLineRejected);
    return this;
  }

  @Override
  public void unbind(IpdStatusReferenceModel.IpdStatusReferenceHolder object) {
    super.unbind(object);
  }
}
