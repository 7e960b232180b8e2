package com.ixbelio.android.epoxy;

import com.ixbelio.android.R;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Epoxy model that shows a PubnubMessage in layout_doctor_file_message. Each fluent override
 * returns this subclass, so a chained call can still reach setMessage.
 */
public class DoctorFileMessageModel extends DoctorFileMessageEpoxyModel implements
    GeneratedModel<DoctorFileMessageEpoxyModel.DoctorFileMessageHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must run after super.addTo. It records the model's state once the model sits in the
    // controller, and the bind checks compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  protected DoctorFileMessageHolder createNewHolder(ViewParent p) {
    return new DoctorFileMessageHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return com.ixbelio.android.R.layout.layout_doctor_file_message;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DoctorFileMessageEpoxyModel.DoctorFileMessageHolder object, final int position) {
    // Throws if a field changed after addTo, because the controller has already diffed against the
    // old values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DoctorFileMessageEpoxyModel.DoctorFileMessageHolder object,
      final int position) {
    // Catches a bind call that writes to the model it is binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DoctorFileMessageEpoxyModel.DoctorFileMessageHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DoctorFileMessageEpoxyModel.DoctorFileMessageHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(DoctorFileMessageEpoxyModel.DoctorFileMessageHolder holder) {
    super.unbind(holder);
  }

  @Override
  public DoctorFileMessageModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoctorFileMessageModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public DoctorFileMessageModel id(CharSequence key, CharSequence... otherKeys)
      {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DoctorFileMessageModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DoctorFileMessageModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DoctorFileMessageModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DoctorFileMessageModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DoctorFileMessageModel show() {
    super.show();
    return this;
  }

  @Override
  public DoctorFileMessageModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DoctorFileMessageModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DoctorFileMessageModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public DoctorFileMessageModel setMessage(PubnubMessage message) {
    // onMutation comes before the write, so a change made after the model was added is flagged
    // rather than missed by the diff.
    onMutation();
    this.message = message;
    return this;
  }

  @Override
  public DoctorFileMessageModel reset() {
    // Clears the field before super.reset, so a reused model keeps no old message.
    this.message = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "DoctorFileMessageEpoxyModel_{"
        + "message=" + message
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DoctorFileMessageModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DoctorFileMessageModel that = (DoctorFileMessageModel) o;
    // Two null messages count as equal; a null and a non-null do not.
    if ((message != null ? !message.equals(that.message) : that.message != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hash the same fields equals compares, or models that are equal could hash differently. With
    // super.hashCode() of 1 and a null message, the result is 31^5 = 28629151.
    int result = super.hashCode();
    // Four constant slots come before the field hashes.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (message != null ? message.hashCode() : 0);
    return result;
  }
}
