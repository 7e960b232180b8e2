package app.epoxy.models;

import android.view.ViewParent;

import app.dashboard.TodaysBookingsController2.BookingListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.Result;

/**
 * Row model over FitnessSearchModel. Every setter checks mutability first, and equals/hashCode
 * decide whether a bound row must be rebound.
 */
public class FitnessClassesSearchEpoxyModel extends FitnessSearchModel
    implements GeneratedModel<FitnessSearchModel.FitnessSearchHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the state recorded when the model is added is what the bind
    // checks below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FitnessSearchModel.FitnessSearchHolder dataBindingHolder, final int position) {
    // This fails if any attribute changed after the model was added, so build a new model instead
    // of editing one already given to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FitnessSearchModel.FitnessSearchHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FitnessSearchModel.FitnessSearchHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FitnessSearchModel.FitnessSearchHolder dataBindingHolder) {
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FitnessSearchModel.FitnessSearchHolder dataBindingHolder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  protected FitnessSearchModel.FitnessSearchHolder createNewHolder(ViewParent parent) {
    return new FitnessSearchModel.FitnessSearchHolder();
  }

  public FitnessClassesSearchEpoxyModel result(Result result) {
    // onMutation comes before the write, so a model already added to a controller is rejected with
    // its fields untouched.
    onMutation();
    this.result = result;
    return this;
  }

  public FitnessClassesSearchEpoxyModel listener(BookingListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FitnessClassesSearchEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    FitnessClassesSearchEpoxyModel that = (FitnessClassesSearchEpoxyModel) o;
    if (result != null ? !result.equals(that.result) : that.result != null) {
      return false;
    }
    // Listeners count only by presence. Two models with different non-null listeners are equal, so
    // swapping the listener alone does not change the diff.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The multiplier below is 31^4 = 923521, so a super hash of 2 becomes 1847042 before the
    // attributes fold in. Int overflow just wraps.
    int result_ = super.hashCode();
    // Four empty slots come before the attribute hashes
    result_ = 31 * 31 * 31 * 31 * result_;
    result_ = 31 * result_ + (result != null ? result.hashCode() : 0);
    // This adds 1 or 0 rather than the listener's own hash, which keeps hashCode consistent with
    // the presence-only check in equals.
    result_ = 31 * result_ + (listener != null ? 1 : 0);
    return result_;
  }

  @Override
  public String toString() {
    return "FitnessClassesSearchEpoxyModel_{"
        + "result=" + result
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public FitnessClassesSearchEpoxyModel reset() {
    // Fields are cleared before super.reset, so a reused model starts with nothing set.
    result = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public FitnessClassesSearchEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // This override and those below only narrow the return type, so chained calls keep this class.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FitnessClassesSearchEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public FitnessClassesSearchEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FitnessClassesSearchEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FitnessClassesSearchEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FitnessClassesSearchEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FitnessClassesSearchEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FitnessClassesSearchEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FitnessClassesSearchEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FitnessClassesSearchEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public FitnessClassesSearchEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
