package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.ClaimBill;

/**
 * Chained-setter subclass of ClaimBillModel whose only attribute of its own is claimBill. Equality
 * and hashing rest on that bill plus the base state.
 */
public class IpdClaimSplitModel extends ClaimBillModel
    implements GeneratedModel<ClaimBillModel.BillHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo so the hash checked before and after bind comes from the model as added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IpdClaimSplitModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IpdClaimSplitModel that = (IpdClaimSplitModel) o;
    // Two models with null bills are equal. A null bill and a non-null bill are not.
    if (claimBill != null ? !claimBill.equals(that.claimBill) : that.claimBill != null) {
      return false;
    }
    return true;
  }

  public IpdClaimSplitModel claimBill(ClaimBill claimBill) {
    // onMutation runs first, so a change made after adding to a controller is reported.
    onMutation();
    this.claimBill = claimBill;
    return this;
  }

  @Override
  protected ClaimBillModel.BillHolder createNewHolder(ViewParent parent) {
    return new ClaimBillModel.BillHolder();
  }

  @Override
  public void handlePostBind(ClaimBillModel.BillHolder holder, int position) {
    // Fails if bind altered claimBill.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With base hash h and no bill, result is h * 923521. A bill adds its own hash on top of that.
    result = 31 * result + (claimBill != null ? claimBill.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ClaimBillModel.BillHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public IpdClaimSplitModel hide() {
    super.hide();
    return this;
  }

  @Override
  public IpdClaimSplitModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IpdClaimSplitModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IpdClaimSplitModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IpdClaimSplitModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public IpdClaimSplitModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IpdClaimSplitModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IpdClaimSplitModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClaimBillModel.BillHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClaimBillModel.BillHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public IpdClaimSplitModel reset() {
    // Clears the bill before the base reset so a reused instance starts empty.
    claimBill = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "IpdClaimSplitEpoxyModel_{claimBill=" + claimBill + "}" + super.toString();
  }

  @Override
  public IpdClaimSplitModel show() {
    super.show();
    return this;
  }

  @Override
  public IpdClaimSplitModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IpdClaimSplitModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(ClaimBillModel.BillHolder holder) {
    super.unbind(holder);
  }
}
