package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for a food sticker. The only state of its own is one drawable resource id, which is
 * what equals and hashCode compare beyond the superclass.
 */
public class FoodStickerModelBuilder extends FoodStickerEpoxyModel implements GeneratedModel<FoodStickerEpoxyModel.FoodStickerEpoxyHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first. addWithDebugValidation then records the state that the bind
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public FoodStickerModelBuilder imageRes(int resid) {
    // onMutation runs before the write so that a change made after the model was added to a
    // controller is caught.
    onMutation();
    this.stickerResId = resid;
    return this;
  }

  @Override
  protected FoodStickerEpoxyHolder createNewHolder(ViewParent parent) {
    return new FoodStickerEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_food_sticker;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FoodStickerEpoxyHolder object,
      final int position) {
    // Fails when stickerResId or inherited state changed between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FoodStickerEpoxyHolder object, int position) {
    // The same check after bind catches a bind that changes stickerResId.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState,
      FoodStickerEpoxyModel.FoodStickerEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FoodStickerEpoxyModel.FoodStickerEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(FoodStickerEpoxyModel.FoodStickerEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public FoodStickerModelBuilder reset() {
    // 0 is the value Android reserves for no resource, so a reset model refers to no sticker until
    // setResid runs.
    this.stickerResId = 0;
    super.reset();
    return this;
  }

  @Override
  public FoodStickerModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride) {
    super.spanSizeOverride(onSpanSizeOverride);
    return this;
  }

  @Override
  public FoodStickerModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public FoodStickerModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public FoodStickerModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FoodStickerModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FoodStickerModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FoodStickerModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FoodStickerModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FoodStickerModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FoodStickerModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FoodStickerModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FoodStickerModelBuilder)) return false;
    if (!super.equals(o)) return false;
    FoodStickerModelBuilder that = (FoodStickerModelBuilder) o;
    if (stickerResId != that.stickerResId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super hash h and stickerResId r, the result is h*923521*31 + r. int overflow
    // wraps.
    int result = super.hashCode();
    // four fixed zero slots come before the field hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + stickerResId;
    return result;
  }

  @Override
  public String toString() {
    return "FoodStickerEpoxyModel_{"
        + "resid=" + stickerResId
        + "}"
        + super.toString();
  }
}
