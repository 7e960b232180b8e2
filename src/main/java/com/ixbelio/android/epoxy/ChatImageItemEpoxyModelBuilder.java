package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model for one chat image row. Each setter returns this type so calls can be chained, and each
 * setter calls onMutation before writing.
 */
public class ChatImageItemEpoxyModelBuilder
    extends ChatImageItemEpoxyModel
    implements GeneratedModel<ChatImageItemEpoxyModel.Holder> {

  @Override
  protected ChatImageItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new ChatImageItemEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.chat_image_list_item_view;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the state recorded is the state the controller holds. The
    // pre- and post-bind checks compare against it, which is why hashCode must cover every field a
    // setter can change.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final ChatImageItemEpoxyModel.Holder object,
      final int position) {
    // Fails if bind itself changed a field, since the model would then differ from what was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChatImageItemEpoxyModel.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ChatImageItemEpoxyModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChatImageItemEpoxyModel.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatImageItemEpoxyModel.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatImageItemEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatImageItemEpoxyModelBuilder that = (ChatImageItemEpoxyModelBuilder) o;
    // Equality drives Epoxy's diff. A model equal to the previous one is not rebound, so a field
    // left out here would leave stale views on screen. Two nulls count as equal.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four always-empty slots
    result = 31 * result;
    // With no field mixed in, each step only scales by 31. From a super.hashCode() of 1, the four
    // steps give 923521; larger values wrap in int arithmetic.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The date is printed under the label "time", matching the setter name setTime.
    return "ChatImageItemEpoxyModel_{" +
        "imageUrl=" + imageUrl +
        ", time=" + getDate() +
        "}" + super.toString();
  }

  @Override
  public ChatImageItemEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public ChatImageItemEpoxyModelBuilder imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Despite the name setTime, this stores the string through setDate, unchanged.
   */
  public ChatImageItemEpoxyModelBuilder setTime(String date) {
    onMutation();
    super.setDate(date);
    return this;
  }

  @Override
  public ChatImageItemEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public ChatImageItemEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatImageItemEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatImageItemEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatImageItemEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatImageItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatImageItemEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatImageItemEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatImageItemEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public ChatImageItemEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatImageItemEpoxyModelBuilder reset() {
    // Fields go back to null before super.reset, so a reset model equals a fresh one.
    imageUrl = null;
    super.setDate(null);
    super.reset();
    return this;
  }
}
