package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.ClaimInfo;

/**
 * Epoxy model for a claim detail row. claimInfo is its only attribute.
 */
public class ClaimDetailModel extends ClaimInfoModel implements GeneratedModel<ClaimInfoModel.ClaimInfoHolder> {

  /**
   * Adds the model, then records its state so later bind checks can detect a change.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClaimDetailModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClaimDetailModel that = (ClaimDetailModel) o;
    // Compared with ClaimInfo.equals. Two distinct objects count as the same row only if that
    // method says so.
    if (claimInfo != null ? !claimInfo.equals(that.claimInfo) : that.claimInfo != null) {
      return false;
    }
    return true;
  }

  public ClaimDetailModel setClaimInfo(
      ClaimInfo claimInfo) {
    // onMutation() lets Epoxy reject this change if the model was already added to a controller.
    onMutation();
    this.claimInfo = claimInfo;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the attributes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With a null claimInfo the result is super.hashCode() × 923521 × 31, since the null term adds
    // 0.
    result = 31 * result + (claimInfo != null ? claimInfo.hashCode() : 0);
    return result;
  }

  @Override
  protected ClaimInfoModel.ClaimInfoHolder createNewHolder(ViewParent parent) {
    return new ClaimInfoModel.ClaimInfoHolder();
  }

  /**
   * Throws if claimInfo was set while the model was being bound.
   */
  @Override
  public void handlePostBind(final ClaimInfoModel.ClaimInfoHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Throws if claimInfo changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder eh, final ClaimInfoModel.ClaimInfoHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ClaimDetailModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ClaimDetailModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClaimDetailModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimDetailModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimDetailModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ClaimDetailModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ClaimDetailModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClaimDetailModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClaimInfoModel.ClaimInfoHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    return "ClaimDetailEpoxyModel_{"
        + "claimInfo=" + claimInfo
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ClaimInfoModel.ClaimInfoHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears claimInfo before the superclass reset so a reused model shows no earlier claim.
   */
  @Override
  public ClaimDetailModel reset() {
    claimInfo = null;
    super.reset();
    return this;
  }

  @Override
  public ClaimDetailModel show() {
    super.show();
    return this;
  }

  @Override
  public ClaimDetailModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimDetailModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ClaimInfoModel.ClaimInfoHolder holder) {
    super.unbind(holder);

  }
}
