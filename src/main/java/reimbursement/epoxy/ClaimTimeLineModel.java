package reimbursement.epoxy;

import android.view.ViewParent;

import app.diagnosis.ClaimStatusController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.ResponseIpdClaimStatus;
import com.melsania.reimbursement.viewmodels.DocumentHolder;

import java.util.List;

/**
 * Chained-setter subclass of StatusExpandModel. equals and hashCode cover ipdClaimStatus, listener
 * presence, additionalDocuments and the timeline-completed flag.
 */
public class ClaimTimeLineModel extends StatusExpandModel
    implements GeneratedModel<StatusExpandModel.StatusHolder> {
  public ClaimTimeLineModel ipdClaimStatus(ResponseIpdClaimStatus ipdClaimStatus) {
    // onMutation precedes each write, so edits made after the model is added to a controller are
    // caught.
    onMutation();
    this.ipdClaimStatus = ipdClaimStatus;
    return this;
  }

  @Override
  public ClaimTimeLineModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ClaimTimeLineModel listener(ClaimStatusController.ClaimStatusListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, StatusExpandModel.StatusHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StatusExpandModel.StatusHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ClaimTimeLineModel reset() {
    // Restores defaults, with the timeline flag set to false, then lets the base class clear its
    // own state.
    ipdClaimStatus = null;
    listener = null;
    additionalDocuments = null;
    super.setTimeLineCompleted(false);
    super.reset();
    return this;
  }

  @Override
  public ClaimTimeLineModel show() {
    super.show();
    return this;
  }

  @Override
  public ClaimTimeLineModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimTimeLineModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public ClaimTimeLineModel timeLineCompleted(boolean timeLineCompleted) {
    onMutation();
    super.setTimeLineCompleted(timeLineCompleted);
    return this;
  }

  @Override
  public void unbind(StatusExpandModel.StatusHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must come after super.addTo so the recorded hash matches the model that was added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClaimTimeLineModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClaimTimeLineModel that = (ClaimTimeLineModel) o;
    if (ipdClaimStatus != null ? !ipdClaimStatus.equals(that.ipdClaimStatus)
        : that.ipdClaimStatus != null) {
      return false;
    }
    // Only null versus non-null matters here, so a fresh listener on each build does not by itself
    // cause a rebind.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (additionalDocuments != null ? !additionalDocuments.equals(that.additionalDocuments)
        : that.additionalDocuments != null) {
      return false;
    }
    // timeLineCompleted is read through the base getter and compared like any other attribute.
    return isTimeLineCompleted() == that.isTimeLineCompleted();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms multiply the base hash by 923521 (31^4) before the attribute terms are
    // added.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (ipdClaimStatus != null ? ipdClaimStatus.hashCode() : 0);
    // The listener contributes only 1 or 0, matching its presence-only check in equals.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (additionalDocuments != null ? additionalDocuments.hashCode() : 0);
    result = 31 * result + (isTimeLineCompleted() ? 1 : 0);
    return result;
  }

  public ClaimTimeLineModel additionalDocuments(List<DocumentHolder> additionalDocuments) {
    onMutation();
    this.additionalDocuments = additionalDocuments;
    return this;
  }

  @Override
  protected StatusExpandModel.StatusHolder createNewHolder(ViewParent parent) {
    return new StatusExpandModel.StatusHolder();
  }

  @Override
  public void handlePostBind(StatusExpandModel.StatusHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, StatusExpandModel.StatusHolder holder,
      int position) {
    // Throws when a setter ran after addTo, before any view is touched.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ClaimTimeLineModel hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    return "ClaimTimeLineEpoxyModel_{ipdClaimStatus=" + ipdClaimStatus + ", listener=" + listener
        + ", additionalDocuments=" + additionalDocuments + ", timeLineCompleted="
        + isTimeLineCompleted() + "}" + super.toString();
  }

  @Override
  public ClaimTimeLineModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClaimTimeLineModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimTimeLineModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimTimeLineModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClaimTimeLineModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClaimTimeLineModel id(Number... ids) {
    super.id(ids);
    return this;
  }
}
