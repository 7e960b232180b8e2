package app.search.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.helper.model.RecentSearchLocation;

import app.dashboard.OnValueSelectedListener;

/**
 * Epoxy row model for a RecentSearchLocation. equals and hashCode decide whether a diff rebinds
 * the row, so any field that changes the display must appear in both.
 */
public class RecentSearchLocationEpoxyModel extends RecentSearchModel
    implements GeneratedModel<RecentSearchModel.RecentSearchHolder> {

  @Override
  public RecentSearchLocationEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(RecentSearchModel.RecentSearchHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo, so the state saved for later validation is the state at add time.
    // The pre-bind and post-bind handlers compare against it.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecentSearchLocationEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    final RecentSearchLocationEpoxyModel that = (RecentSearchLocationEpoxyModel) o;
    if (recentSearchLocation != null ? !recentSearchLocation.equals(that.recentSearchLocation) : that.recentSearchLocation != null) {
      return false;
    }
    // The listener is compared by nullness only. Replacing one non-null OnValueSelectedListener
    // with another keeps the models equal, so the diff does not rebind.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four always-empty slots come before the model's own fields.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (recentSearchLocation != null ? recentSearchLocation.hashCode() : 0);
    // Adds 1 for a set listener and 0 otherwise, keeping the hash consistent with equals.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected RecentSearchModel.RecentSearchHolder createNewHolder(ViewParent parent) {
    return new RecentSearchModel.RecentSearchHolder();
  }

  @Override
  public void handlePostBind(final RecentSearchModel.RecentSearchHolder object, int position) {
    // Reports a field changed during the bind call itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder helper, RecentSearchModel.RecentSearchHolder theObject, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecentSearchLocationEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RecentSearchLocationEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecentSearchLocationEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentSearchLocationEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentSearchLocationEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public RecentSearchLocationEpoxyModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RecentSearchLocationEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecentSearchLocationEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public RecentSearchLocationEpoxyModel setListener(OnValueSelectedListener listener) {
    // Runs before the field is written, so Epoxy can reject changes to a model already added to a
    // controller.
    this.onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public String toString() {
    return "RecentSearchLocationEpoxyModel_{"
        + "recentSearchLocation=" + recentSearchLocation
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RecentSearchHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecentSearchHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public RecentSearchLocationEpoxyModel setRecentSearchLocation(RecentSearchLocation recentSearchLocation) {
    // Same rule as setListener: mutation is checked first, then the value is stored, and null is
    // accepted.
    this.onMutation();
    this.recentSearchLocation = recentSearchLocation;
    return this;
  }

  @Override
  public RecentSearchLocationEpoxyModel reset() {
    // Both fields go back to null before super.reset runs.
    this.recentSearchLocation = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public RecentSearchLocationEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public RecentSearchLocationEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
