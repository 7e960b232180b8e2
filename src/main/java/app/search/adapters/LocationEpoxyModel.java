package app.search.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.helper.model.Prediction;

import app.dashboard.PredictionListener;

/**
 * Epoxy row model for a Prediction. equals and hashCode decide whether a diff rebinds the row, so
 * both must cover every field that affects the display.
 */
public class LocationEpoxyModel extends PredictionModel2
    implements GeneratedModel<PredictionModel2.PredictionHolder> {

  @Override
  public LocationEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(PredictionModel2.PredictionHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo, so the pre-bind and post-bind checks compare against the state
    // present when the model was added.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LocationEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    final LocationEpoxyModel that = (LocationEpoxyModel) o;
    if (prediction != null ? !prediction.equals(that.prediction) : that.prediction != null) {
      return false;
    }
    // Only the listener's presence is compared. Two models with different non-null callbacks are
    // equal, and the diff will not rebind for a callback change alone.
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
    result = 31 * result + (prediction != null ? prediction.hashCode() : 0);
    // Uses 1 or 0 for the listener to match how equals treats it.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected PredictionModel2.PredictionHolder createNewHolder(ViewParent parent) {
    return new PredictionModel2.PredictionHolder();
  }

  @Override
  public void handlePostBind(final PredictionModel2.PredictionHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder helper, PredictionModel2.PredictionHolder theObject, int position) {
    // Reports a change made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LocationEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public LocationEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LocationEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LocationEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LocationEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public LocationEpoxyModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LocationEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LocationEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public LocationEpoxyModel setListener(PredictionListener listener) {
    // Runs before the assignment, so Epoxy can reject a mutation after the model was added.
    this.onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public String toString() {
    return "LocationEpoxyModel_{"
        + "prediction=" + prediction
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PredictionHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PredictionHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public LocationEpoxyModel setPrediction(Prediction prediction) {
    this.onMutation();
    this.prediction = prediction;
    return this;
  }

  @Override
  public LocationEpoxyModel reset() {
    // Clears prediction and listener before the base reset runs.
    this.prediction = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public LocationEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public LocationEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
