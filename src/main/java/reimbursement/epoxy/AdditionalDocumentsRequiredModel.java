package reimbursement.epoxy;

import android.view.ViewParent;

import app.diagnosis.ClaimStatusController;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.ClaimDeficiency;
import com.melsania.reimbursement.model.IpdStatus;
import com.melsania.reimbursement.viewmodels.DocumentHolder;

import java.util.List;

/**
 * Chained-setter subclass of ClaimDeficiencyModel. equals and hashCode cover every attribute, so
 * Epoxy's diffing rebinds only when one of them changes.
 */
public class AdditionalDocumentsRequiredModel extends ClaimDeficiencyModel
    implements GeneratedModel<ClaimDeficiencyModel.DeficiencyHolder> {
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ClaimDeficiencyModel.DeficiencyHolder holder,
      int position) {
    // Compares the current hash with the one recorded when the model was added, so any setter call
    // after adding makes this throw before the view is bound.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AdditionalDocumentsRequiredModel hide() {
    super.hide();
    return this;
  }

  @Override
  public AdditionalDocumentsRequiredModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AdditionalDocumentsRequiredModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdditionalDocumentsRequiredModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdditionalDocumentsRequiredModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AdditionalDocumentsRequiredModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AdditionalDocumentsRequiredModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * onMutation runs before the write, so changing a model already added to a controller is
   * reported rather than silently missed by the diff.
   */
  public AdditionalDocumentsRequiredModel index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  public AdditionalDocumentsRequiredModel ipdStatus(IpdStatus ipdStatus) {
    onMutation();
    this.ipdStatus = ipdStatus;
    return this;
  }

  @Override
  public AdditionalDocumentsRequiredModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public AdditionalDocumentsRequiredModel listener(ClaimStatusController.ClaimStatusListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClaimDeficiencyModel.DeficiencyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ClaimDeficiencyModel.DeficiencyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AdditionalDocumentsRequiredModel reset() {
    // Returns every attribute to its default so the instance can be reused. super.reset() then
    // clears the base model's own state.
    ipdStatus = null;
    listener = null;
    documents = null;
    super.setIndex(0);
    claimDeficiency = null;
    super.setTimeLineCompleted(false);
    super.reset();
    return this;
  }

  @Override
  public AdditionalDocumentsRequiredModel show() {
    super.show();
    return this;
  }

  @Override
  public AdditionalDocumentsRequiredModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AdditionalDocumentsRequiredModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public AdditionalDocumentsRequiredModel timeLineCompleted(boolean timeLineCompleted) {
    onMutation();
    super.setTimeLineCompleted(timeLineCompleted);
    return this;
  }

  @Override
  public void unbind(ClaimDeficiencyModel.DeficiencyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo, because it records the hash that the pre-bind and post-bind checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AdditionalDocumentsRequiredModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AdditionalDocumentsRequiredModel that = (AdditionalDocumentsRequiredModel) o;
    if (ipdStatus != null ? !ipdStatus.equals(that.ipdStatus) : that.ipdStatus != null) {
      return false;
    }
    // The listener counts only by presence. Swapping one non-null listener for another is not a
    // change and does not trigger a rebind.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (documents != null ? !documents.equals(that.documents) : that.documents != null) {
      return false;
    }
    // Index is part of equality, so the same deficiency at another index is a different model.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (claimDeficiency != null ? !claimDeficiency.equals(that.claimDeficiency)
        : that.claimDeficiency != null) {
      return false;
    }
    return isTimeLineCompleted() == that.isTimeLineCompleted();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms only scale the base hash: with super.hashCode() equal to h, result here
    // is h * 923521 (31^4).
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (ipdStatus != null ? ipdStatus.hashCode() : 0);
    // Matches equals: the listener adds 1 when set and 0 when null, never its own hash.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (documents != null ? documents.hashCode() : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (claimDeficiency != null ? claimDeficiency.hashCode() : 0);
    result = 31 * result + (isTimeLineCompleted() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AdditionalDocumentsRequiredEpoxyModel_{ipdStatus=" + ipdStatus + ", listener=" + listener
        + ", documents=" + documents + ", index=" + getIndex() + ", claimDeficiencies="
        + claimDeficiency + ", timeLineCompleted=" + isTimeLineCompleted() + "}" + super.toString();
  }

  public AdditionalDocumentsRequiredModel claimDeficiency(ClaimDeficiency claimDeficiency) {
    onMutation();
    this.claimDeficiency = claimDeficiency;
    return this;
  }

  @Override
  protected ClaimDeficiencyModel.DeficiencyHolder createNewHolder(ViewParent parent) {
    return new ClaimDeficiencyModel.DeficiencyHolder();
  }

  public AdditionalDocumentsRequiredModel documents(List<DocumentHolder> documents) {
    onMutation();
    this.documents = documents;
    return this;
  }

  @Override
  public void handlePostBind(ClaimDeficiencyModel.DeficiencyHolder holder, int position) {
    // Throws if bind itself changed an attribute, since the recorded hash would no longer match.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
