package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Placeholder model for a user file message. Only the message takes part in equality beyond the
 * base state.
 */
public class UserFileMessagePlaceholderModel extends UserFileMessagePlaceHolderEpoxyModel implements GeneratedModel<UserFileMessagePlaceHolderEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Comes after super.addTo so the pre- and post-bind checks compare against the state at add
    // time.
    addWithDebugValidation(controller);
  }

  public UserFileMessagePlaceholderModel setMessage(PubnubMessage message) {
    // Called before the assignment so a change to an already added model is detected.
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_user_file_message_dummy;
  }

  // region handle super.equals/hashCode
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UserFileMessagePlaceholderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    UserFileMessagePlaceholderModel that = (UserFileMessagePlaceholderModel) o;
    // Null-safe comparison: two null messages are equal, so they are not rebound on that basis.
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Kept in step with equals: the message is the only field hashed, with null contributing 0.
    int result = super.hashCode();
    // four empty slots, each contributing zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }
  // endregion

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // Fails when binding mutated the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller,
      UserFileMessagePlaceHolderEpoxyModel.Holder object, int position     ) {
    // Catches a message change made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(Holder 
      holder     ) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder 
      holder     ) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder 
      holder     ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public UserFileMessagePlaceholderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserFileMessagePlaceholderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserFileMessagePlaceholderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserFileMessagePlaceholderModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public UserFileMessagePlaceholderModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public UserFileMessagePlaceholderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserFileMessagePlaceholderModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserFileMessagePlaceholderModel show() {
    super.show();
    return this;
  }

  @Override
  public UserFileMessagePlaceholderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserFileMessagePlaceholderModel hide() {
    super.hide();
    return this;
  }


  @Override
  public UserFileMessagePlaceholderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public String toString() {
    return "UserFileMessagePlaceHolderEpoxyModel_{"
        + "message=" + message
        + "}"
        + super.toString();
  }

  @Override
  public UserFileMessagePlaceholderModel reset() {
    // Clearing the message before the base reset leaves a reused model with no content from the
    // previous message.
    message = null;
    super.reset();
    return this;
  }
}
