package app.labs.epoxy;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.Claim;

/**
 * Epoxy model over ClaimDetailBaseModel. Its only attribute is the Claim that the parent's bind
 * reads.
 */
public class ClaimPartialRejectedEpoxyModel extends ClaimDetailBaseModel
        implements GeneratedModel<ClaimDetailBaseModel.ClaimDetailHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * onMutation() comes first so that a change after the model was added to a controller is caught.
   */
  public ClaimPartialRejectedEpoxyModel setClaim(Claim claim) {
    onMutation();
    this.claim = claim;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClaimPartialRejectedEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    ClaimPartialRejectedEpoxyModel that = (ClaimPartialRejectedEpoxyModel) o;
    // Claims compare by their own equals, so an equal claim is no change and the row is not
    // rebound.
    if (claim != null ? !claim.equals(that.claim) : that.claim != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots ahead of the attributes
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // With claim null the result is h*923521 (31^4 times the parent hash). Overflow wraps
    // silently.
    result = 31 * result + (claim != null ? claim.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClaimPartialRejectedEpoxyModel_{" +
        "claim=" + claim +
        "}" + super.toString();
  }

  @Override
  public void unbind(ClaimDetailBaseModel.ClaimDetailHolder holder) {
    super.unbind(holder);
  }

  @Override
  public ClaimPartialRejectedEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ClaimPartialRejectedEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClaimPartialRejectedEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimPartialRejectedEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimPartialRejectedEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ClaimPartialRejectedEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClaimPartialRejectedEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClaimPartialRejectedEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The claim is cleared before the base reset. The parent's bind would throw on a reset model
   * until setClaim runs again.
   */
  @Override
  public ClaimPartialRejectedEpoxyModel reset() {
    claim = null;
    super.reset();
    return this;
  }

  @Override
  public ClaimPartialRejectedEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ClaimPartialRejectedEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimPartialRejectedEpoxyModel spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClaimDetailBaseModel.ClaimDetailHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClaimDetailBaseModel.ClaimDetailHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Returns a fresh holder. Epoxy fills its views through bindView.
   */
  @Override
  protected ClaimDetailBaseModel.ClaimDetailHolder createNewHolder(ViewParent parent) {
    return new ClaimDetailBaseModel.ClaimDetailHolder();
  }

  /**
   * Throws if the model changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ClaimDetailBaseModel.ClaimDetailHolder object, final int position
  ) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Throws if bind itself changed the model.
   */
  @Override
  public void handlePostBind(final ClaimDetailBaseModel.ClaimDetailHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
