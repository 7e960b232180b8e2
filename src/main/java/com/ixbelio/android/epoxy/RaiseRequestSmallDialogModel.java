package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import app.billing.callbacks.ActionListener;

/**
 * Epoxy model for R.layout.layout_raise_request_small_layout whose only own state is
 * requestHandler. Each builder-style override returns this type so calls can be chained without
 * casts.
 */
public class RaiseRequestSmallDialogModel extends RaiseRequestSmallEpoxyModel
    implements GeneratedModel<RaiseRequestSmallEpoxyModel.AddDoctorEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model first, then its state is recorded so the checks in
    // handlePreBind and handlePostBind have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public RaiseRequestSmallDialogModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RaiseRequestSmallDialogModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RaiseRequestSmallDialogModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RaiseRequestSmallDialogModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RaiseRequestSmallDialogModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RaiseRequestSmallDialogModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RaiseRequestSmallDialogModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public RaiseRequestSmallDialogModel setSendMessageToOpenDialog(ActionListener sendMessageToOpenDialog) {
    // onMutation runs before the write, so a model already added to a controller is rejected
    // before its handler is changed.
    onMutation();
    this.actionListener = sendMessageToOpenDialog;
    return this;
  }

  @Override
  public RaiseRequestSmallDialogModel show() {
    super.show();
    return this;
  }

  @Override
  public RaiseRequestSmallDialogModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RaiseRequestSmallDialogModel hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RaiseRequestSmallDialogModel)) return false;
    if (!super.equals(o)) return false;
    RaiseRequestSmallDialogModel that = (RaiseRequestSmallDialogModel) o;
    // The handler is compared with its own equals, so a different listener instance makes Epoxy
    // see the model as changed and rebind it.
    if (actionListener != null ? !actionListener.equals(that.actionListener) : that.actionListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four unused slots, each hashing to 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // The super hash ends up multiplied by 31^5 = 28629151, wrapping on int overflow, with the
    // handler's hash added last.
    result = 31 * result + (actionListener != null ? actionListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels follow the setter name, so requestHandler is printed as sendMessageToOpenDialog.
    return "RaiseRequestSmallEpoxyModel_{"
        + "sendMessageToOpenDialog=" + actionListener
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(AddDoctorEpoxyHolder object) {
    super.unbind(object);
  }

  @Override
  public RaiseRequestSmallDialogModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_raise_request_small_layout;
  }

  @Override
  protected AddDoctorEpoxyHolder createNewHolder(ViewParent parent) {
    return new AddDoctorEpoxyHolder();
  }

  @Override
  public void handlePostBind(final AddDoctorEpoxyHolder object, final int position) {
    // Fails if anything that feeds hashCode changed while the view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AddDoctorEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AddDoctorEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AddDoctorEpoxyHolder object,
      final int position) {
    // Fails if the model was changed after it was added but before this bind started.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RaiseRequestSmallDialogModel reset() {
    // Its own field is cleared before super.reset restores the base defaults, so the model can be
    // reused.
    actionListener = null;
    super.reset();
    return this;
  }
}
