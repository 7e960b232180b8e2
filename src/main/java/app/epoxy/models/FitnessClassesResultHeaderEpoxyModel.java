package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Search result header model holding a count, a title and a subtitle. All three sit in both equals
 * and hashCode, which the bind checks depend on to spot changes.
 */
public class FitnessClassesResultHeaderEpoxyModel
    extends SearchResultHeaderModel
    implements GeneratedModel<SearchResultHeaderModel.SearchResultHeaderHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the controller and the current hash. Setters called after this point go through
    // onMutation and are rejected.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FitnessClassesResultHeaderEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FitnessClassesResultHeaderEpoxyModel that = (FitnessClassesResultHeaderEpoxyModel) o;
    // The count is primitive and compares by value. The title and subtitle below compare with
    // equals, and two nulls count as equal.
    if (getCount() != that.getCount()) {
      return false;
    }
    if ((headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null)) {
      return false;
    }
    if ((headerSubtitle != null ? !headerSubtitle.equals(that.headerSubtitle) : that.headerSubtitle != null)) {
      return false;
    }
    return true;
  }

  /**
   * The category is stored as the header subtitle. It is not a separate field.
   */
  public FitnessClassesResultHeaderEpoxyModel setCategory(String category) {
    onMutation();
    this.headerSubtitle = category;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero steps only scale the running value: a parent hash h gives h * 923521 before
    // the count is added.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // For example, with running value r and count 5 this gives 31 * r + 5. The title and subtitle
    // hashes then follow in that order.
    result = 31 * result + getCount();
    result = 31 * result + (headerTitle != null ? headerTitle.hashCode() : 0);
    result = 31 * result + (headerSubtitle != null ? headerSubtitle.hashCode() : 0);
    return result;
  }

  @Override
  protected SearchResultHeaderHolder createNewHolder(ViewParent parent) {
    return new SearchResultHeaderHolder();
  }

  @Override
  public void handlePostBind(final SearchResultHeaderHolder object, int position) {
    // Throws if binding changed the count, title or subtitle.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SearchResultHeaderHolder object) {
    super.unbind(object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SearchResultHeaderHolder object,
      final int position) {
    // Throws if a hashed field changed between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The outlet number is stored as the parent's count, so it is read back through getCount in
   * equals, hashCode and toString.
   */
  public FitnessClassesResultHeaderEpoxyModel setNumberOfOutlets(int numberOfOutlets) {
    onMutation();
    super.setCount(numberOfOutlets);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchResultHeaderHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    return "FitnessClassesResultHeaderEpoxyModel_{"
        + "numberOfOutlets=" + getCount()
        + ", city=" + headerTitle
        + ", category=" + headerSubtitle
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchResultHeaderHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel reset() {
    // Count returns to 0 and both strings to null. No setter in this class writes headerTitle, so
    // this is the only place here that changes it.
    super.setCount(0);
    headerTitle = null;
    headerSubtitle = null;
    super.reset();
    return this;
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FitnessClassesResultHeaderEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
