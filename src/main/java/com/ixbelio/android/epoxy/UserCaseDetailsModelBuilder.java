package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Chainable model for the doctor case details row. Its only compared field is the message.
 */
public class UserCaseDetailsModelBuilder extends UserCaseDetailsEpoxyModel
    implements GeneratedModel<UserCaseDetailsEpoxyModel.UserCaseDetailsViewHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records a state snapshot at add time. The pre-bind and post-bind checks use it to detect
    // mutation after adding.
    addWithDebugValidation(controller);
  }

  @Override
  protected UserCaseDetailsViewHolder createNewHolder(ViewParent parent) {
    return new UserCaseDetailsViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (!(o instanceof UserCaseDetailsModelBuilder)) {return false;}
    if (!super.equals(o)) {return false;}
    UserCaseDetailsModelBuilder that = (UserCaseDetailsModelBuilder) o;
    // Two models are equal only if both messages are null or message.equals says they match. A
    // null message is allowed.
    return message != null ? message.equals(that.message) : that.message == null;
  }

  @Override
  public void handlePostBind(UserCaseDetailsViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      UserCaseDetailsViewHolder dataBinding, int position) {
    // Throws if anything changed between add and bind. Models must be built completely before
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_doctor_case_details;
  }

  @Override
  public UserCaseDetailsModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Must mirror equals: message is the only field hashed after the base hash and the four
    // constant 31x steps.
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }

  @Override
  public UserCaseDetailsModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserCaseDetailsModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserCaseDetailsModelBuilder id(CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public UserCaseDetailsModelBuilder id(CharSequence s, long id) {
    super.id(s, id);
    return this;
  }

  @Override
  public UserCaseDetailsModelBuilder id(CharSequence s, CharSequence... others) {
    super.id(s, others);
    return this;
  }

  @Override
  public UserCaseDetailsModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserCaseDetailsModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public UserCaseDetailsModelBuilder setMessage(PubnubMessage message) {
    // The mutation check runs first, so setting a message after the model is added fails instead
    // of silently changing a bound row.
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UserCaseDetailsViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UserCaseDetailsViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public UserCaseDetailsModelBuilder reset() {
    // Clears message before the base reset, so a reused builder carries no earlier message.
    message = null;
    super.reset();
    return this;
  }

  @Override
  public UserCaseDetailsModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public String toString() {
    return "UserCaseDetailsEpoxyModel_{"
        + "message=" + message
        + "}" + super.toString();
  }

  @Override
  public UserCaseDetailsModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserCaseDetailsModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(UserCaseDetailsViewHolder holder) {
    super.unbind(holder);
  }
}
