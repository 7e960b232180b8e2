package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.Result;

import app.dashboard.ScreenCallbacks;

/**
 * Chainable row model for appointment_status_layout. Its equality rests on the result and on
 * whether a listener is present.
 */
public class AppointmentStatusEpoxyModelBuilder extends AppointmentStatusParentEpoxyModel
    implements GeneratedModel<AppointmentStatusParentEpoxyModel.Holder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo. The hash recorded here is what the pre-bind and post-bind checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AppointmentStatusEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AppointmentStatusEpoxyModelBuilder model = (AppointmentStatusEpoxyModelBuilder) o;
    if (result != null ? !result.equals(model.result) : model.result != null) {
      return false;
    }
    // The listener counts only by presence, so replacing it with another non-null callback is not
    // seen as a change and triggers no rebind.
    return (listener == null) == (model.listener == null);
  }

  @Override
  protected AppointmentStatusParentEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new AppointmentStatusParentEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.appointment_status_layout;
  }

  @Override
  public void handlePostBind(AppointmentStatusParentEpoxyModel.Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int hash = super.hashCode();
    // The four "+ 0" steps only scale the parent hash by 31 each, 923521 in all. The result's hash
    // is mixed in next, then 1 or 0 for the listener, matching equals.
    hash = 31 * hash + 0;
    hash = 31 * hash + 0;
    hash = 31 * hash + 0;
    hash = 31 * hash + 0;
    hash = 31 * hash + (result != null ? result.hashCode() : 0);
    hash = 31 * hash + (listener != null ? 1 : 0);
    return hash;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder,
      AppointmentStatusParentEpoxyModel.Holder holder, int position) {
    // Fails if a setter ran between addTo and binding, since the hash no longer matches the
    // recorded one.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public AppointmentStatusEpoxyModelBuilder setListener(ScreenCallbacks listener) {
    // onMutation runs before the write, so changes to a model already added to a controller are
    // rejected.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AppointmentStatusParentEpoxyModel.Holder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AppointmentStatusParentEpoxyModel.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public String toString() {
    return "AppointmentStatusParentEpoxyModel_{"
        + "result=" + result
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder reset() {
    // Clears both compared fields directly, without onMutation, then lets the parent reset its own
    // state.
    this.result = null;
    this.listener = null;
    super.reset();
    return this;
  }

  public AppointmentStatusEpoxyModelBuilder setResult(Result result) {
    onMutation();
    this.result = result;
    return this;
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AppointmentStatusEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(AppointmentStatusParentEpoxyModel.Holder holder) {
    super.unbind(holder);
  }
}
