package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.Category;

import java.util.List;

import app.dashboard.CategoryController;

/**
 * Adds chained setters and value equality to FitnessCategoriesModel2 so Epoxy can diff these
 * models. Every setter calls onMutation before it writes.
 */
public class FitnessCategoriesEpoxyModel extends FitnessCategoriesModel2 implements GeneratedModel<FitnessCategoriesModel2.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the model is already in the controller. It records the first
    // controller and the hash that the bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FitnessCategoriesEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FitnessCategoriesEpoxyModel that = (FitnessCategoriesEpoxyModel) o;
    // List.equals compares element by element through Category.equals. A new list with equal items
    // therefore counts as unchanged.
    if (this.list != null ? !this.list.equals(that.list) : that.list != null) {
      return false;
    }
    // Only whether a listener is set counts. Swapping one listener for another is not seen as a
    // change by the diff.
    if ((this.listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // After the four zero terms the running value is super's hash times 923521 (31^4). For
    // example, a super hash of 2 gives 1847042 before list is added.
    int _result = super.hashCode();
    // four constant zero terms come before the attribute hashes
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (list != null ? list.hashCode() : 0);
    // The listener adds 1 when set and 0 when null, never its own hash, which keeps this in step
    // with equals.
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FitnessCategoriesModel2.Holder dataBindingHolder, final int position) {
    // Binding fails if the hash differs from the one taken when the model was added, meaning a
    // setter ran after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FitnessCategoriesModel2.Holder object, int position) {
    // The same check runs after binding, to catch setters called from inside the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FitnessCategoriesModel2.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, FitnessCategoriesModel2.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  @Override
  protected FitnessCategoriesModel2.Holder createNewHolder(ViewParent parent) {
    return new FitnessCategoriesModel2.Holder();
  }

  @Override
  public FitnessCategoriesEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FitnessCategoriesEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FitnessCategoriesEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FitnessCategoriesEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FitnessCategoriesEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FitnessCategoriesEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FitnessCategoriesEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FitnessCategoriesEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public FitnessCategoriesEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FitnessCategoriesEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public FitnessCategoriesEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FitnessCategoriesEpoxyModel reset() {
    // Fields are cleared before super.reset(). These writes skip onMutation.
    this.list = null;
    this.listener = null;
    super.reset();
    return this;
  }

  public FitnessCategoriesEpoxyModel setList(List<Category> list) {
    // onMutation comes before the write so the change can be refused before state is touched.
    onMutation();
    this.list = list;
    return this;
  }

  public FitnessCategoriesEpoxyModel setListener(CategoryController.CategoryListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public String toString() {
    return "FitnessCategoriesRecyclerViewEpoxyModel_{" + "list=" + list + ", listener=" + listener + "}" + super.toString();
  }

  @Override
  public void unbind(FitnessCategoriesModel2.Holder holder) {
    super.unbind(holder);
  }
}
