package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Keeps minutes and an image resource id in the base model through its setters. Both values take
 * part in equals and hashCode, so changing either one makes Epoxy rebind the view.
 */
public class TotalMinutesEpoxyModel_ extends TotalMinutesModel
    implements GeneratedModel<TotalMinutesModel.TotalMinutesHolder> {

  @Override
  protected TotalMinutesHolder createNewHolder(ViewParent parent) {
    return new TotalMinutesHolder();
  }

  // region Accessor
  public TotalMinutesEpoxyModel_ setNumber(int number) {
    // onMutation runs before the write, so a change made after the model was added to a controller
    // is caught by the bind checks.
    onMutation();
    super.setTotalMinutes(number);
    return this;
  }
  public TotalMinutesEpoxyModel_ setImageLink(int imageLink) {
    onMutation();
    super.setImage(imageLink);
    return this;
  }
  // endregion

  @Override
  public TotalMinutesEpoxyModel_ reset() {
    // Both values go back to 0 through the base setters without onMutation, before the base state
    // is cleared.
    super.setImage(0);
    super.setTotalMinutes(0);
    super.reset();
    return this;
  }

  // region Lifecycle methods
  @Override
  public TotalMinutesEpoxyModel_ id(long id) {
    // The id, layout, show and hide overrides only narrow the return type, so chained calls keep
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public TotalMinutesEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TotalMinutesEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TotalMinutesEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TotalMinutesEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TotalMinutesEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TotalMinutesEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TotalMinutesEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TotalMinutesEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TotalMinutesEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TotalMinutesEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph, TotalMinutesModel.TotalMinutesHolder object,
      int position) {
    // Fails if a setter ran after addTo, comparing against the state recorded there.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TotalMinutesModel.TotalMinutesHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TotalMinutesModel.TotalMinutesHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TotalMinutesModel.TotalMinutesHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(TotalMinutesModel.TotalMinutesHolder holder) {
    super.unbind(holder);
  }
  // endregion

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at the moment of adding, which both bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TotalMinutesEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TotalMinutesEpoxyModel_ that = (TotalMinutesEpoxyModel_) o;
    // Plain int comparison. A value left out here would not cause a rebind when it changes.
    if (getTotalMinutes() != that.getTotalMinutes()) {
      return false;
    }
    if (getImage() != that.getImage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four empty slots of the generated hash layout.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Example: base hash h, minutes 5, image id 0 gives 31 * (h * 923521 * 31 + 5), with int
    // overflow wrapping.
    result = 31 * result + getTotalMinutes();
    result = 31 * result + getImage();
    return result;
  }

  @Override
  public String toString() {
    // The labels use the setter names number and imageLink, not the getter names.
    return "TotalMinutesEpoxyModel_{"
        + "number=" + getTotalMinutes()
        + ", imageLink=" + getImage()
        + "}"
        + super.toString();
  }
}
