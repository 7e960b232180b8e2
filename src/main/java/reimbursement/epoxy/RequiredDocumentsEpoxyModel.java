package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Concrete model for PlaceholderEpoxyModel2 with no fields of its own. It adds Epoxy's change
 * validation, and its fluent methods return this type so chained calls keep it.
 */
public class RequiredDocumentsEpoxyModel extends PlaceholderEpoxyModel2 implements GeneratedModel<PlaceholderEpoxyModel2.PlaceholderViewHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Snapshots the state when the model is added. handlePreBind and handlePostBind compare
    // against that snapshot.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eitherModel,
      PlaceholderEpoxyModel2.PlaceholderViewHolder dataBindingHolder, int position) {
    // Fails with this message if the model changed between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PlaceholderEpoxyModel2.PlaceholderViewHolder object, int position) {
    // Fails if the bind call itself changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RequiredDocumentsEpoxyModel reset() {
    // There are no fields to clear here, so reset is the superclass's alone.
    super.reset();
    return this;
  }

  @Override
  public RequiredDocumentsEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RequiredDocumentsEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public RequiredDocumentsEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RequiredDocumentsEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RequiredDocumentsEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RequiredDocumentsEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RequiredDocumentsEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RequiredDocumentsEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RequiredDocumentsEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RequiredDocumentsEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RequiredDocumentsEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected PlaceholderViewHolder createNewHolder(ViewParent parent) {
    return new PlaceholderViewHolder();
  }

  @Override
  public void unbind(PlaceholderEpoxyModel2.PlaceholderViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlaceholderEpoxyModel2.PlaceholderViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PlaceholderEpoxyModel2.PlaceholderViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public String toString() {
    return "RequiredDocumentsEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RequiredDocumentsEpoxyModel)) {
      return false;
    }
    // With no fields of its own, equality rests entirely on the superclass: two instances equal
    // there are equal here.
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixing in constant zeros shifts the value away from super.hashCode, but it never changes
    // which models share a hash.
    int result = super.hashCode();
    // four constant zero slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }
}
