package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model over RejectionReasonModel. Equality and hash use the title and the rejection reason
 * held by the base class.
 */
public class ClaimRejectedEpoxyModel extends RejectionReasonModel
    implements GeneratedModel<RejectionReasonModel.RejectionReasonViewHolder> {

  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    // Records the model's state after adding so the bind checks can detect later changes.
    addWithDebugValidation(modelCache);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClaimRejectedEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClaimRejectedEpoxyModel that = (ClaimRejectedEpoxyModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // The reason is read through getRejectionReason() on both sides because it is stored in the
    // base class.
    if (getRejectionReason() != null ? !getRejectionReason().equals(that.getRejectionReason()) : that.getRejectionReason() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four zero-valued terms precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // With super hash 1 and both values null the result is 31^6 = 887503681. A title then adds its
    // hash times 31.
    result = 31 * result + (getRejectionReason() != null ? getRejectionReason().hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(final RejectionReasonViewHolder object, int position) {
    // Throws if the title or reason changed during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, RejectionReasonViewHolder object,
      int position) {
    // Throws if the title or reason changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected RejectionReasonViewHolder createNewHolder(ViewParent parent) {
    return new RejectionReasonViewHolder();
  }

  @Override
  public ClaimRejectedEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ClaimRejectedEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClaimRejectedEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimRejectedEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimRejectedEpoxyModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public ClaimRejectedEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ClaimRejectedEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClaimRejectedEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ClaimRejectedEpoxyModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * onMutation is called here before delegating, so the base setter's change is checked like any
   * direct field write.
   */
  public ClaimRejectedEpoxyModel setReason(String reason) {
    onMutation();
    super.setRejectionReason(reason);
    return this;
  }

  @Override
  public ClaimRejectedEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ClaimRejectedEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimRejectedEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClaimRejectedEpoxyModel reset() {
    title = null;
    // The reason is cleared through the base setter, which keeps a reset model equal to a new one.
    super.setRejectionReason(null);
    super.reset();
    return this;
  }

  @Override
  public void unbind(RejectionReasonViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RejectionReasonViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RejectionReasonViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public String toString() {
    return "ClaimRejectedEpoxyHolder_{title=" + title
        + ", reason=" + getRejectionReason()
        + "}"
        + super.toString();
  }
}
