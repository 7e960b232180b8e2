package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * This model has no fields of its own. Equality and hash come entirely from the base model, so two
 * instances differ only in what the base model compares.
 */
public class DocumentAttachedTitleEpoxyModel extends PlaceholderItemModel implements GeneratedModel<PlaceholderItemModel.PlaceholderHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first, then debug validation records the hash used by the bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected PlaceholderItemModel.PlaceholderHolder createNewHolder(ViewParent parent) {
    return new PlaceholderItemModel.PlaceholderHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DocumentAttachedTitleEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // This line is reached only when super.equals already agreed, since this class adds nothing to
    // compare.
    return true;
  }

  @Override
  public void handlePostBind(PlaceholderItemModel.PlaceholderHolder object, int position) {
    // With no fields of its own, only base-model state can make this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PlaceholderItemModel.PlaceholderHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DocumentAttachedTitleEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero steps give hash = base hash * 923521. Models with equal base hashes therefore
    // stay equal.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public DocumentAttachedTitleEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DocumentAttachedTitleEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DocumentAttachedTitleEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DocumentAttachedTitleEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DocumentAttachedTitleEpoxyModel id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public DocumentAttachedTitleEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DocumentAttachedTitleEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlaceholderItemModel.PlaceholderHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlaceholderItemModel.PlaceholderHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DocumentAttachedTitleEpoxyModel reset() {
    // There is nothing to clear here, so the base reset restores all state.
    super.reset();
    return this;
  }

  @Override
  public void unbind(PlaceholderItemModel.PlaceholderHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "DocumentAttachedTitleEpoxyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public DocumentAttachedTitleEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public DocumentAttachedTitleEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DocumentAttachedTitleEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

}
