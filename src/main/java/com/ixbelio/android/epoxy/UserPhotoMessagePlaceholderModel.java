package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Placeholder row for a user photo message. Its identity beyond the base model state is the single
 * message field.
 */
public class UserPhotoMessagePlaceholderModel extends UserPhotoMessagePlaceholderEpoxyModel
    implements GeneratedModel<UserPhotoMessagePlaceholderEpoxyModel.UserPhotoMessageHolder> {

  public UserPhotoMessagePlaceholderModel() {
    super();
  }

  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo. Under debug validation it records the hash that later bind checks
    // compare, so setMessage must not be called after adding.
    addWithDebugValidation(controller);

  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserPhotoMessagePlaceholderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserPhotoMessagePlaceholderModel that = (UserPhotoMessagePlaceholderModel) o;
    // Null-safe comparison: two null messages are equal, and otherwise the message's own equals
    // decides whether the row must rebind.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_user_photo_placeholder_message;
  }

  @Override
  protected UserPhotoMessageHolder createNewHolder(@NonNull ViewParent parent) {
    return new UserPhotoMessageHolder();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant zero terms
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Uses the same field as equals. With a null message this adds 0, giving super.hashCode()
    // times 28629151 (31^5), with int wrap-around.
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(UserPhotoMessageHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UserPhotoMessageHolder object,
      final int position) {
    // Throws in validation mode if the message or base state changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserPhotoMessagePlaceholderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public UserPhotoMessagePlaceholderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserPhotoMessagePlaceholderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserPhotoMessagePlaceholderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserPhotoMessagePlaceholderModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserPhotoMessagePlaceholderModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserPhotoMessagePlaceholderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserPhotoMessagePlaceholderModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public UserPhotoMessagePlaceholderModel setMessage(PubnubMessage message) {
    // onMutation comes first so a message change on an already-added model is refused before the
    // field is overwritten.
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull UserPhotoMessagePlaceholderEpoxyModel.UserPhotoMessageHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    return "UserPhotoMessagePlaceholderEpoxyModel_{"
        + "message=" + message
        + "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull UserPhotoMessagePlaceholderEpoxyModel.UserPhotoMessageHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserPhotoMessagePlaceholderModel reset() {
    // The message is nulled before super.reset, so a reused model starts without a message.
    message = null;
    super.reset();
    return this;
  }

  @Override
  public UserPhotoMessagePlaceholderModel show() {
    super.show();
    return this;
  }

  @Override
  public UserPhotoMessagePlaceholderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserPhotoMessagePlaceholderModel spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(UserPhotoMessageHolder object) {
    super.unbind(object);
  }
}
