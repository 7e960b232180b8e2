package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} implementation for the {@link ChatDateLabelEpoxyModel} object.
 */
public class ChatDateLabelModel extends ChatDateLabelEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<ChatDateLabelEpoxyModel.ChatDateLabelViewHolder> {

  public ChatDateLabelModel() {
    super();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only instances of this class can match, and label is the only attribute compared.
    if (!(o instanceof ChatDateLabelModel)) return false;
    if (!super.equals(o)) return false;
    ChatDateLabelModel that = (ChatDateLabelModel) o;
    // The String comparison is null-safe: two null labels match, but a null label and text do not.
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    return true;
  }

  @Override
  public ChatDateLabelModel show() {
    super.show();
    return this;
  }

  @Override
  public ChatDateLabelModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatDateLabelModel hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(ChatDateLabelEpoxyModel.ChatDateLabelViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @androidx.annotation.NonNull ChatDateLabelEpoxyModel.ChatDateLabelViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      @androidx.annotation.NonNull ChatDateLabelEpoxyModel.ChatDateLabelViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }


  @Override
  public ChatDateLabelModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatDateLabelModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatDateLabelModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatDateLabelModel id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatDateLabelModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatDateLabelModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatDateLabelModel layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The setter is named setMessage but writes label, and toString prints the value as "message".
   * onMutation runs first, so a change after adding is rejected before the label changes.
   */
  public ChatDateLabelModel setMessage(String message) {
    onMutation();
    this.label = message;
    return this;
  }

  @Override
  public ChatDateLabelModel spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four empty slots precede the attribute hashes.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // This must stay in step with equals. With a base hash of 1 and the label "a" (hash 97), the
    // result is 28629151 + 97 = 28629248.
    result = 31 * result + (label != null ? label.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_date_label;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder boundInfo,
      final ChatDateLabelEpoxyModel.ChatDateLabelViewHolder object, final int position) {
    // This throws if the label changed between add and bind, which is judged by comparing hashes.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatDateLabelEpoxyModel.ChatDateLabelViewHolder object,
      final int position) {
    // This is the same check after binding, and it catches a bind call that changed the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatDateLabelModel reset() {
    // The label is cleared before super.reset, so a recycled model shows no stale label.
    label = null;
    super.reset();
    return this;
  }

  @Override
  protected ChatDateLabelEpoxyModel.ChatDateLabelViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and each holder is created empty.
    return new ChatDateLabelEpoxyModel.ChatDateLabelViewHolder();
  }

  @Override
  public String toString() {
    return "ChatDateLabelEpoxyModel_{"
        + "message=" + label
        + "}" + super.toString();
  }
}
