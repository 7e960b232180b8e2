package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Adds no fields of its own: equality, hash and reset all come from the NestedListModel base
 * state, so two instances with equal base state look the same to Epoxy's diff.
 */
public class EndorsementInstructionsEpoxyModel extends NestedListModel implements GeneratedModel<NestedListModel.NestedListHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Same order as the other models: base addTo first, then the add-time hash that the bind
    // checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected NestedListModel.NestedListHolder createNewHolder(ViewParent parent) {
    return new NestedListModel.NestedListHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EndorsementInstructionsEpoxyModel)) {
      return false;
    }
    // Only the instanceof test separates this from any other NestedListModel with the same state.
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(final NestedListModel.NestedListHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_Epoxy,
      final NestedListModel.NestedListHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EndorsementInstructionsEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    // The result is the base hash times 31^4 = 923521, wrapping on int overflow; a base hash of 1
    // gives 923521, and 3 gives 2770563.
    int result = super.hashCode();
    // Four slots that always contribute 0 to the hash.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    return result;
  }

  @Override
  public EndorsementInstructionsEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EndorsementInstructionsEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EndorsementInstructionsEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EndorsementInstructionsEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EndorsementInstructionsEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EndorsementInstructionsEpoxyModel id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public EndorsementInstructionsEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NestedListModel.NestedListHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NestedListModel.NestedListHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EndorsementInstructionsEpoxyModel reset() {
    // No own state to clear before the base reset.
    super.reset();
    return this;
  }

  @Override
  public EndorsementInstructionsEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public EndorsementInstructionsEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    return "EndorsementInstructionsEpoxyModel_{" +
        "}" + super.toString();
  }

  @Override
  public EndorsementInstructionsEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(NestedListModel.NestedListHolder object) {
    super.unbind(object);
  }
}
