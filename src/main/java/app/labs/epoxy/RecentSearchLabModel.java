package app.labs.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.cart.MessageCallback;
import com.melsania.helper.model.RecentSearchLab;

/**
 * Epoxy model for a RecentSearchLab row. Every setter calls onMutation before writing, and every
 * fluent override returns this type so call chains keep it.
 */
public class RecentSearchLabModel extends RecentSearchModel
    implements GeneratedModel<RecentSearchModel.RecentSearchHolder> {

  @Override
  public RecentSearchLabModel spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(RecentSearchHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hash at add time. handlePreBind and handlePostBind compare against it to
    // spot later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecentSearchLabModel)) return false;
    if (!super.equals(o)) return false;
    RecentSearchLabModel that = (RecentSearchLabModel) o;
    // A null recentSearchLab equals only another null one.
    if (recentSearchLab != null ? !recentSearchLab.equals(that.recentSearchLab) : that.recentSearchLab != null) {
      return false;
    }
    // Only whether a listener is set counts. Replacing one callback with another keeps the model
    // equal, so the row is not rebound.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // constant hash slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + ((recentSearchLab != null ? recentSearchLab.hashCode() : 0));
    // Matches equals: a set listener adds 1 and a null one adds 0, never the listener's own hash.
    result = 31 * result + ((listener != null ? 1 : 0));
    return result;
  }

  @Override
  protected RecentSearchModel.RecentSearchHolder createNewHolder(ViewParent parent) {
    return new RecentSearchModel.RecentSearchHolder();
  }

  @Override
  public void handlePostBind(final RecentSearchHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RecentSearchHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecentSearchLabModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RecentSearchLabModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecentSearchLabModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentSearchLabModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentSearchLabModel id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecentSearchLabModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecentSearchLabModel id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public RecentSearchLabModel layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  public RecentSearchLabModel setListener(
      @Nullable MessageCallback listener) {
    // Must run before the field changes, or a change made after adding to a controller would go
    // unnoticed.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public String toString() {
    return "RecentSearchLabEpoxyModel_{"
        + "recentSearchLab=" + recentSearchLab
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

  public RecentSearchLabModel setRecentSearchLab(RecentSearchLab recentSearchLab) {
    onMutation();
    this.recentSearchLab = recentSearchLab;
    return this;
  }

  @Override
  public RecentSearchLabModel reset() {
    // Both fields are cleared before the base reset, so one call returns the model to defaults.
    this.recentSearchLab = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public RecentSearchLabModel show() {
    super.show();
    return this;
  }

  @Override
  public RecentSearchLabModel show(boolean show) {
    super.show(show);
    return this;
  }

}
