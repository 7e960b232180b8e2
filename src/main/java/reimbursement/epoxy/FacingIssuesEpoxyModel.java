package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Concrete model for SpacerModel with no fields of its own. It only adds Epoxy's change validation
 * and returns this type from the fluent methods.
 */
public class FacingIssuesEpoxyModel extends SpacerModel implements GeneratedModel<SpacerModel.SpacerHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Snapshots the state when the model is added, for the two bind checks below.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eitherModel, SpacerHolder dataBindingHolder, int position) {
    // Fails if the model changed after addTo and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SpacerModel.SpacerHolder object, int position) {
    // Fails if bind itself changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FacingIssuesEpoxyModel reset() {
    super.reset();
    return this;
  }

  @Override
  public FacingIssuesEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public FacingIssuesEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public FacingIssuesEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FacingIssuesEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FacingIssuesEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FacingIssuesEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FacingIssuesEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FacingIssuesEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FacingIssuesEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FacingIssuesEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FacingIssuesEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected SpacerHolder createNewHolder(ViewParent parent) {
    return new SpacerHolder();
  }

  @Override
  public void unbind(SpacerModel.SpacerHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SpacerModel.SpacerHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SpacerModel.SpacerHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public String toString() {
    return "FacingIssuesEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FacingIssuesEpoxyModel)) {
      return false;
    }
    // Equality comes wholly from SpacerModel, since this class adds no state.
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The zero slots alter the number but not which models collide.
    int result = super.hashCode();
    // four constant zero slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }
}
