package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import app.ui.listeners.ReimbursementStatusInterface;

/**
 * Chainable model for the request review row. Each setter returns this, and equals/hashCode decide
 * whether Epoxy rebinds an existing row.
 */
public class RequestReviewModelBuilder extends RequestReviewEpoxyModel
    implements GeneratedModel<RequestReviewEpoxyModel.RequestReviewEpoxyHolder> {
  public RequestReviewModelBuilder setStatusId(int statusId) {
    // onMutation() runs before the field changes, so Epoxy can reject a change made after the
    // model was added to a controller.
    onMutation();
    this.statusId = statusId;
    return this;
  }

  @Override
  public void unbind(RequestReviewEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Captures this model's state when it is added. handlePreBind and handlePostBind compare
    // against that snapshot to catch later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (!(o instanceof RequestReviewModelBuilder)) {return false;}
    // super.equals covers the base model state. Only when that matches are statusId and the
    // listener compared.
    if (!super.equals(o)) {return false;}
    RequestReviewModelBuilder that = (RequestReviewModelBuilder) o;
    if (statusId != that.statusId) {return false;}
    return reimbursementStatus != null ? reimbursementStatus.equals(that.reimbursementStatus) : that.reimbursementStatus == null;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.request_review_item;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These constant terms add nothing, but each one multiplies the running value by 31. The super
    // hash h becomes h * 923521 before statusId is mixed in.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Hash exactly the fields equals compares, so models that are equal always hash the same.
    result = 31 * result + statusId;
    result = 31 * result + (reimbursementStatus != null ? reimbursementStatus.hashCode() : 0);
    return result;
  }

  @Override
  protected RequestReviewEpoxyHolder createNewHolder(ViewParent parent) {
    return new RequestReviewEpoxyHolder();
  }

  @Override
  public void handlePostBind(RequestReviewEpoxyHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      RequestReviewEpoxyHolder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RequestReviewModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public RequestReviewModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RequestReviewModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RequestReviewModelBuilder id(CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public RequestReviewModelBuilder id(CharSequence s, long id) {
    super.id(s, id);
    return this;
  }

  @Override
  public RequestReviewModelBuilder id(CharSequence s, CharSequence... others) {
    super.id(s, others);
    return this;
  }

  @Override
  public RequestReviewModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RequestReviewModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RequestReviewEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public String toString() {
    return "RequestReviewEpoxyModel_{"
        + "statusId=" + statusId
        + ", reimbursmentStatusInterface=" + reimbursementStatus
        + "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RequestReviewEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The argument is stored as reimbursementStatus and takes part in equals. Passing a different
   * listener instance makes the row unequal and triggers a rebind.
   */
  public RequestReviewModelBuilder setReimbursementStatus(
      ReimbursementStatusInterface feedbackRepository) {
    onMutation();
    this.reimbursementStatus = feedbackRepository;
    return this;
  }

  @Override
  public RequestReviewModelBuilder reset() {
    // Fields return to their defaults (0 and null) before super.reset clears the base state, so a
    // reused builder starts empty.
    statusId = 0;
    reimbursementStatus = null;
    super.reset();
    return this;
  }

  @Override
  public RequestReviewModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public RequestReviewModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RequestReviewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
