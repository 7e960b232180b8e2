package app.models;

import android.view.ViewParent;

public class NoOrderFoundEpoxyModel extends LottieAnimationModel implements
        com.airbnb.epoxy.GeneratedModel<LottieAnimationModel.LottieHolder> {

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController allModels) {
    super.addTo(allModels);
    // Records the state that the pre- and post-bind checks later compare with.
    addWithDebugValidation(allModels);
  }

  @Override
  protected LottieAnimationModel.LottieHolder createNewHolder(ViewParent parent) {
    // Ignores the parent and makes a fresh holder each time.
    return new LottieAnimationModel.LottieHolder();
  }

  @Override
  public NoOrderFoundEpoxyModel id(long id) {
    // Narrows the return type only so chained calls stay on this class.
    super.id(id);
    return this;
  }

  @Override
  public NoOrderFoundEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoOrderFoundEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoOrderFoundEpoxyModel id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NoOrderFoundEpoxyModel id(CharSequence key,
                                   CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NoOrderFoundEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoOrderFoundEpoxyModel layout(
          int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, LottieAnimationModel.LottieHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LottieAnimationModel.LottieHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NoOrderFoundEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public NoOrderFoundEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoOrderFoundEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public NoOrderFoundEpoxyModel spanSizeOverride(
          com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NoOrderFoundEpoxyModel reset() {
    // Nothing is held here, so resetting is left entirely to the base model.
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder _holder,
                            final LottieAnimationModel.LottieHolder _object, final int _position) {
    // Fails with this message if the base model was changed after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", _position);
  }

  @Override
  public void handlePostBind(final LottieAnimationModel.LottieHolder _object, final int _position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _position);
  }

  @Override
  public void unbind(LottieAnimationModel.LottieHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "NoOrderFoundEpoxyModel_{"
            + "}"
            + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NoOrderFoundEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // Equality depends only on the type check and the base model's equals, as there are no fields
    // here.
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots follow the base hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The result is the base hash times 31^4, e.g. h*923521, wrapping on int overflow. Adding no
    // fields, this class hashes equal whenever the base state is equal.
    return result;
  }
}
