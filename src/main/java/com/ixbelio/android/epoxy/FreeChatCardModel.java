package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} implementation for the {@link FreeChatCardEpoxyModel} object.
 */
public class FreeChatCardModel extends FreeChatCardEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder> {

  public FreeChatCardModel() {
    super();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // This model has no attributes of its own, so equality rests on the class check plus
    // super.equals.
    if (o == this) return true;
    if (!(o instanceof FreeChatCardModel)) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public FreeChatCardModel show() {
    // Each chaining override returns this typed as FreeChatCardModel, so chained calls keep the
    // subclass type.
    super.show();
    return this;
  }

  @Override
  public FreeChatCardModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FreeChatCardModel hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @androidx.annotation.NonNull FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      @androidx.annotation.NonNull FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }


  @Override
  public FreeChatCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FreeChatCardModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FreeChatCardModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FreeChatCardModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FreeChatCardModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FreeChatCardModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FreeChatCardModel layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FreeChatCardModel spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int hashCode() {
    // With a base hash of 1 the result is 31^4 = 923521. A base hash of 0 stays 0, because nothing
    // is ever added.
    int result = super.hashCode();
    // Four empty slots follow the base hash.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.free_consult_card;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder boundInfo,
      final FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder object, final int position) {
    // With no attributes here, only base-class state can make this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FreeChatCardModel reset() {
    // There are no fields of its own to clear, so resetting is left entirely to super.reset.
    super.reset();
    return this;
  }

  @Override
  protected FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and each call gives a fresh holder.
    return new FreeChatCardEpoxyModel.FreeChatCardEpoxyHolder();
  }

  @Override
  public String toString() {
    return "FreeChatCardEpoxyModel_{"
        + "}" + super.toString();
  }
}
