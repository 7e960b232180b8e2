package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Header model over TitleModel3 carrying one title string, shown with the common_symptoms_header
 * layout by default.
 */
public class CommonSymptomHeaderEpoxyModel extends TitleModel3
    implements GeneratedModel<TitleModel3.TitleHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the add-time state is what the bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TitleModel3.TitleHolder dataBindingHolder, final int position) {
    // This fails if the title or base state changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TitleModel3.TitleHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TitleModel3.TitleHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TitleModel3.TitleHolder dataBindingHolder) {
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleModel3.TitleHolder dataBindingHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  protected TitleModel3.TitleHolder createNewHolder(ViewParent parent) {
    return new TitleModel3.TitleHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.common_symptoms_header;
  }

  public CommonSymptomHeaderEpoxyModel title(String title) {
    // onMutation runs first, so once the model is added, setting the title fails instead of
    // silently changing bound state.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommonSymptomHeaderEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    CommonSymptomHeaderEpoxyModel that = (CommonSymptomHeaderEpoxyModel) o;
    // The comparison is null-safe: two null titles are equal, and a null title never equals a set
    // one.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With 31^4 = 923521, a super hash of 3 becomes 2770563 before the title folds in. Overflow
    // wraps.
    int result = super.hashCode();
    // Four empty slots come before the attribute hashes
    result = 31 * 31 * 31 * 31 * result;
    // A null title hashes as 0, matching the null handling in equals.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommonSymptomHeaderEpoxyModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public CommonSymptomHeaderEpoxyModel reset() {
    // The title is cleared before super.reset, so a reused model starts unset.
    title = null;
    super.reset();
    return this;
  }

  @Override
  public CommonSymptomHeaderEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CommonSymptomHeaderEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public CommonSymptomHeaderEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommonSymptomHeaderEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommonSymptomHeaderEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommonSymptomHeaderEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommonSymptomHeaderEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommonSymptomHeaderEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommonSymptomHeaderEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CommonSymptomHeaderEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public CommonSymptomHeaderEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
