package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.ClaimBill;
import com.melsania.reimbursement.model.IpdStatus;

import java.util.List;

import app.diagnosis.ClaimStatusController;

/**
 * Epoxy model class for IpdStatusModel with chainable setters. showDetails, optionalDescription
 * and claimBills go through the base class accessors; listener and ipdStatus are set directly.
 */
public class ClaimSettledEpoxyModel extends IpdStatusModel implements GeneratedModel<IpdStatusModel.Holder> {

  @Override
  public ClaimSettledEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ClaimSettledEpoxyModel listener(ClaimStatusController.ClaimStatusListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, IpdStatusModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IpdStatusModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ClaimSettledEpoxyModel reset() {
    // Clears each attribute to its default through the same paths the setters use, then resets the
    // base state.
    super.setShowDetails(false);
    super.setOptionalDescription(null);
    listener = null;
    ipdStatus = null;
    super.setClaimBills(null);
    super.reset();
    return this;
  }

  @Override
  public ClaimSettledEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ClaimSettledEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimSettledEpoxyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(IpdStatusModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Lets the controller record the state at add time, which handlePreBind and handlePostBind
    // check against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClaimSettledEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    ClaimSettledEpoxyModel that = (ClaimSettledEpoxyModel) o;
    if (isShowDetails() != that.isShowDetails()) {
      return false;
    }
    if (getOptionalDescription() != null ? !getOptionalDescription().equals(that.getOptionalDescription()) : that.getOptionalDescription() != null) {
      return false;
    }
    // The listener counts only as null or non-null. Swapping one listener for another is not a
    // change and causes no rebind, although the new one is still stored.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (ipdStatus != null ? !ipdStatus.equals(that.ipdStatus) : that.ipdStatus != null) {
      return false;
    }
    if (getClaimBills() != null ? !getClaimBills().equals(that.getClaimBills()) : that.getClaimBills() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the attributes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (isShowDetails() ? 1 : 0);
    result = 31 * result + (getOptionalDescription() != null ? getOptionalDescription().hashCode() : 0);
    // This matches equals: a present listener adds 1, never its own hash. isShowDetails adds 1 or
    // 0.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (ipdStatus != null ? ipdStatus.hashCode() : 0);
    result = 31 * result + (getClaimBills() != null ? getClaimBills().hashCode() : 0);
    return result;
  }

  public ClaimSettledEpoxyModel claimBills(List<ClaimBill> claimBills) {
    // This must come before the setter so the add-time check still sees the old bills.
    onMutation();
    super.setClaimBills(claimBills);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePostBind(IpdStatusModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, IpdStatusModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ClaimSettledEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ClaimSettledEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "ClaimSettledEpoxyModel_{"
        + "claimPartiallyApproved=" + isShowDetails()
        + ", description=" + getOptionalDescription()
        + ", listener=" + listener
        + ", ipdStatus=" + ipdStatus
        + ", claimBills=" + getClaimBills()
        + "}"
        + super.toString();
  }

  @Override
  public ClaimSettledEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimSettledEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimSettledEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClaimSettledEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClaimSettledEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ClaimSettledEpoxyModel ipdStatus(IpdStatus ipdStatus) {
    // This must come before the assignment so a change after the model was added to a controller
    // is reported.
    onMutation();
    this.ipdStatus = ipdStatus;
    return this;
  }
}
