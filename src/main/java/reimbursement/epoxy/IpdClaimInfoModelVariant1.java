package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.ClaimInfo;

/**
 * Concrete Epoxy model for ClaimSummaryModel. The setter calls onMutation(), and equals and
 * hashCode cover claimInfo, so Epoxy can detect changes when diffing.
 */
public class IpdClaimInfoModelVariant1 extends ClaimSummaryModel implements GeneratedModel<ClaimSummaryModel.Holder> {

  public IpdClaimInfoModelVariant1() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the pre-bind and post-bind checks below can
    // detect later changes.
    addWithDebugValidation(controller);
  }

  /**
   * This layout id will be used when building a view holder for this model. The view holder's
   * item view will be inflated from this layout id.
   */
  @Override
  public IpdClaimInfoModelVariant1 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public IpdClaimInfoModelVariant1 claimInfo(ClaimInfo claimInfo) {
    // This must run before the assignment, so that Epoxy can reject a change made after the model
    // was added to a controller.
    onMutation();
    this.claimInfo = claimInfo;
    return this;
  }

  @Override
  protected ClaimSummaryModel.Holder createNewHolder(ViewParent parent) {
    return new ClaimSummaryModel.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ClaimSummaryModel.Holder object,
      final int position) {
    // Fails if claimInfo changed after addTo, because the diff would then rest on stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ClaimSummaryModel.Holder object, int position) {
    // Fails if bind itself changed an attribute that equals and hashCode depend on.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ClaimSummaryModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClaimSummaryModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClaimSummaryModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public IpdClaimInfoModelVariant1 show() {
    super.show();
    return this;
  }

  @Override
  public IpdClaimInfoModelVariant1 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IpdClaimInfoModelVariant1 hide() {
    super.hide();
    return this;
  }

  @Override
  public IpdClaimInfoModelVariant1 spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public IpdClaimInfoModelVariant1 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IpdClaimInfoModelVariant1 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IpdClaimInfoModelVariant1 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IpdClaimInfoModelVariant1 id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public IpdClaimInfoModelVariant1 id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public IpdClaimInfoModelVariant1 id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IpdClaimInfoModelVariant1 reset() {
    // Clears this model's own attribute before the base state is reset.
    this.claimInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IpdClaimInfoModelVariant1)) return false;
    if (!super.equals(o)) return false;
    IpdClaimInfoModelVariant1 that = (IpdClaimInfoModelVariant1) o;
    // Two null claimInfo values count as equal. Otherwise ClaimInfo.equals decides whether Epoxy
    // rebinds the row.
    if (claimInfo != null ? !claimInfo.equals(that.claimInfo) : that.claimInfo != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four constant slots before the attribute hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Example: with super.hashCode() = 1 and claimInfo null, the result is 31^5 = 28629151. Larger
    // values wrap around in int arithmetic.
    result = 31 * result + (claimInfo != null ? claimInfo.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IpdClaimInfoEpoxyModel1_{"
        + "claimInfo=" + claimInfo
        + "}"
        + super.toString();
  }
}
