package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import app.ui.listeners.ReimbursementStatusInterface;

/**
 * Epoxy model for layout_prescription_blocker_1, holding display text and a
 * ReimbursementStatusInterface. Fluent overrides return PrescriptionBlockerModel1 so chains reach
 * setText and setReimbursmentStatusInterface.
 */
public class PrescriptionBlockerModel1 extends PrescriptionBlockerEpoxyModel1 implements
    GeneratedModel<PrescriptionBlockerEpoxyModel1.PrescriptionBlockerEpoxyHolder1> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Placed after super.addTo, so validation records the model's state as added to the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  protected PrescriptionBlockerEpoxyHolder1 createNewHolder(ViewParent p) {
    return new PrescriptionBlockerEpoxyHolder1();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_prescription_blocker_1;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PrescriptionBlockerEpoxyHolder1 object, final int position) {
    // Throws if the text or the interface changed after addTo, since the diff was already made
    // from the earlier values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PrescriptionBlockerEpoxyHolder1 object, final int position) {
    // Throws if the bind call altered either field.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PrescriptionBlockerEpoxyHolder1 object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PrescriptionBlockerEpoxyHolder1 object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(PrescriptionBlockerEpoxyHolder1 holder) {
    super.unbind(holder);
  }

  @Override
  public PrescriptionBlockerModel1 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PrescriptionBlockerModel1 id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PrescriptionBlockerModel1 id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PrescriptionBlockerModel1 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PrescriptionBlockerModel1 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PrescriptionBlockerModel1 id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PrescriptionBlockerModel1 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PrescriptionBlockerModel1 show() {
    super.show();
    return this;
  }

  @Override
  public PrescriptionBlockerModel1 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PrescriptionBlockerModel1 hide() {
    super.hide();
    return this;
  }

  @Override
  public PrescriptionBlockerModel1 spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public PrescriptionBlockerModel1 setText(String text) {
    // onMutation must come before the write, so a change after the model was added raises an error
    // instead of going unseen by the diff.
    onMutation();
    this.text = text;
    return this;
  }

  public PrescriptionBlockerModel1 setReimbursmentStatusInterface(
      ReimbursementStatusInterface reimbursmentStatusInterface) {
    // The interface is model state too. It goes through the mutation check and affects equals and
    // hashCode.
    onMutation();
    this.actionListener = reimbursmentStatusInterface;
    return this;
  }

  @Override
  public PrescriptionBlockerModel1 reset() {
    // Both fields are cleared before super.reset, so a reused model carries no earlier text or
    // callback.
    this.text = null;
    this.actionListener = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "PrescriptionBlockerEpoxyModel1_{"
        + "text=" + text
        + ", reimbursmentStatusInterface=" + actionListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PrescriptionBlockerModel1)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PrescriptionBlockerModel1 that = (PrescriptionBlockerModel1) o;
    // Null text equals only null text. An empty string is a value and does not match null.
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    // The interface is compared with its own equals, so swapping in another instance makes the
    // models unequal.
    if ((actionListener != null ? !actionListener.equals(that.actionListener) : that.actionListener != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields hashed here must match those compared in equals. With super.hashCode() of 1, text "a"
    // (hash 97) and a null interface, the result is (923521 * 31 + 97) * 31 = 887506688.
    int result = super.hashCode();
    // Four constant slots come before the field hashes.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (actionListener != null ? actionListener.hashCode() : 0);
    return result;
  }
}
