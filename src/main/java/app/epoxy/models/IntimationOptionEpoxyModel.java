package app.epoxy.models;

import android.view.ViewParent;

import app.dashboard.IntimationListModel.IntimationListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.Category;

/**
 * Option row over CategoryModel. The showPreviousRequest flag lives in the superclass as
 * previous-claim mode.
 */
public class IntimationOptionEpoxyModel extends CategoryModel
    implements GeneratedModel<CategoryModel.CategoryHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the bind checks compare against the state as added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CategoryModel.CategoryHolder dataBindingHolder, final int position) {
    // This fails if the category, flag or listener changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CategoryModel.CategoryHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CategoryModel.CategoryHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CategoryModel.CategoryHolder dataBindingHolder) {
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryModel.CategoryHolder dataBindingHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  protected CategoryModel.CategoryHolder createNewHolder(ViewParent parent) {
    return new CategoryModel.CategoryHolder();
  }

  public IntimationOptionEpoxyModel category(Category category) {
    onMutation();
    this.category = category;
    return this;
  }

  public IntimationOptionEpoxyModel showPreviousRequest(boolean showPreviousRequest) {
    onMutation();
    // The flag is stored through setPreviousClaimMode, so isPreviousClaimMode reads it back in
    // equals, hashCode and toString.
    super.setPreviousClaimMode(showPreviousRequest);
    return this;
  }

  public IntimationOptionEpoxyModel listener(IntimationListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IntimationOptionEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    IntimationOptionEpoxyModel that = (IntimationOptionEpoxyModel) o;
    if (category != null ? !category.equals(that.category) : that.category != null) {
      return false;
    }
    if (isPreviousClaimMode() != that.isPreviousClaimMode()) return false;
    // The listener is compared with its own equals, not just by presence. Unless the listener
    // overrides equals, a different instance counts as a change and forces a rebind.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 31^4 is 923521; a super hash of 2 becomes 1847042 before the three attributes fold in.
    // Overflow wraps.
    int result = super.hashCode();
    // Four empty slots come before the attribute hashes
    result = 31 * 31 * 31 * 31 * result;
    result = 31 * result + (category != null ? category.hashCode() : 0);
    // true adds 1 and false adds 0.
    result = 31 * result + (isPreviousClaimMode() ? 1 : 0);
    // The listener's own hash is used here, matching the full equals comparison above.
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IntimationOptionEpoxyModel_{"
        + "category=" + category
        + ", showPreviousRequest=" + isPreviousClaimMode()
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public IntimationOptionEpoxyModel reset() {
    category = null;
    // The flag goes back to false before super.reset, so a reused model is not left in
    // previous-claim mode.
    super.setPreviousClaimMode(false);
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public IntimationOptionEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public IntimationOptionEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public IntimationOptionEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IntimationOptionEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IntimationOptionEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IntimationOptionEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public IntimationOptionEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IntimationOptionEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IntimationOptionEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public IntimationOptionEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public IntimationOptionEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
