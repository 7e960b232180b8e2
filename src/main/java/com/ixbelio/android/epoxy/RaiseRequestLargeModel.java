package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import app.billing.callbacks.ActionListener;

/**
 * Model for the raise-request card. Every builder override returns this type so calls can be
 * chained without casts.
 */
public class RaiseRequestLargeModel extends RaiseRequestLargeEpoxyModel implements GeneratedModel<RaiseRequestLargeEpoxyModel.AddDoctorEpoxyHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first. addWithDebugValidation then records this model's hash so the
    // bind checks below can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public RaiseRequestLargeModel setSendMessageToOpenDialog(ActionListener requestHandler) {
    // onMutation runs before the write, so a model already added to a controller fails here
    // instead of changing after it was diffed.
    onMutation();
    this.actionListener = requestHandler;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_raise_request_large_layout;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final RaiseRequestLargeEpoxyModel.AddDoctorEpoxyHolder dataBindingHolder, final int position) {
    // Compares the current hashCode with the one recorded at add time. Any field that feeds
    // hashCode must stay fixed from addTo until binding ends.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AddDoctorEpoxyHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected RaiseRequestLargeEpoxyModel.AddDoctorEpoxyHolder createNewHolder(final ViewParent parent) {
    return new AddDoctorEpoxyHolder();
  }

  @Override
  public RaiseRequestLargeModel hide() {
    super.hide();
    return this;
  }

  @Override
  public RaiseRequestLargeModel show() {
    super.show();
    return this;
  }

  @Override
  public RaiseRequestLargeModel show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RaiseRequestLargeModel id(long id0) {
    super.id(id0);
    return this;
  }

  @Override
  public RaiseRequestLargeModel id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public RaiseRequestLargeModel id(CharSequence key0) {
    super.id(key0);
    return this;
  }

  @Override
  public RaiseRequestLargeModel id(CharSequence key0, long id0) {
    super.id(key0, id0);
    return this;
  }

  @Override
  public RaiseRequestLargeModel id(Number... ids0) {
    super.id(ids0);
    return this;
  }

  @Override
  public RaiseRequestLargeModel id(CharSequence key0, CharSequence... keys1) {
    super.id(key0, keys1);
    return this;
  }

  @Override
  public RaiseRequestLargeModel layout(int layoutRes0) {
    super.layout(layoutRes0);
    return this;
  }

  @Override
  public RaiseRequestLargeModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback0) {
    super.spanSizeOverride(spanSizeCallback0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof RaiseRequestLargeModel)) return false;
    if(!super.equals(o)) return false;
    RaiseRequestLargeModel that = (RaiseRequestLargeModel) o;
    // The listener is part of equality. Passing a new listener object on each build makes the
    // model unequal and rebinds the view.
    if (actionListener != null ? !actionListener.equals(that.actionListener) : that.actionListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each of these four lines folds in a constant zero. They scale every hash by the same factor
    // and never tell two instances apart.
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    result = 31 * result + (actionListener != null ? actionListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label and key use the setter name, so requestHandler prints as sendMessageToOpenDialog.
    return "RaiseRequestLargeEpoxyModel_{" +
        "sendMessageToOpenDialog=" + actionListener +
        "}" + super.toString();
  }

  @Override
  public void unbind(RaiseRequestLargeEpoxyModel.AddDoctorEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, RaiseRequestLargeEpoxyModel.AddDoctorEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RaiseRequestLargeEpoxyModel.AddDoctorEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public RaiseRequestLargeModel reset() {
    // The handler is cleared before super.reset, so a reused model starts with no listener.
    actionListener = null;
    super.reset();
    return this;
  }
}
