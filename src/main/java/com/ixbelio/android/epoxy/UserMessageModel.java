package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Epoxy model for a user message row, holding a single PubnubMessage. setMessage calls onMutation
 * first, so the message cannot be replaced once the model is in a controller.
 */
public class UserMessageModel extends UserMessageEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<UserMessageEpoxyModel.UserMessageHolder> {

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UserMessageEpoxyModel.UserMessageHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserMessageEpoxyModel.UserMessageHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Rows whose messages are equal are treated as unchanged and are not rebound. Equality here
   * therefore rests entirely on PubnubMessage.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserMessageModel)) return false;
    if (!super.equals(o)) return false;
    UserMessageModel that = (UserMessageModel) o;
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(UserMessageEpoxyModel.UserMessageHolder object, int position) {
    // Throws if bind code replaced the message while binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      final UserMessageEpoxyModel.UserMessageHolder object, final int position) {
    // Throws if setMessage ran after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserMessageModel hide() {
    super.hide();
    return this;
  }

  /**
   * The message hash is added after the parent hash has been scaled by 31^4 = 923521. A null
   * message adds 0, consistent with equals treating two null messages as equal.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots keep the hash layout of the generated model
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_user_message;
  }

  @Override
  protected UserMessageEpoxyModel.UserMessageHolder createNewHolder(ViewParent parent) {
    return new UserMessageEpoxyModel.UserMessageHolder();
  }

  @Override
  public UserMessageModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserMessageModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserMessageModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserMessageModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserMessageModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserMessageModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserMessageModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserMessageModel show() {
    super.show();
    return this;
  }

  @Override
  public UserMessageModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserMessageModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(UserMessageEpoxyModel.UserMessageHolder object) {
    super.unbind(object);
  }

  @Override
  public String toString() {
    return "UserMessageEpoxyModel_{"
        + "message=" + message
        + "}"
        + super.toString();
  }

  @Override
  public UserMessageModel reset() {
    // The message is cleared before super.reset, so a reused model does not show a previous
    // message.
    message = null;
    super.reset();
    return this;
  }

  public UserMessageModel setMessage(PubnubMessage message) {
    this.onMutation();
    this.message = message;
    return this;
  }
}
