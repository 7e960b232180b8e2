package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Row model for the lab digitization status title. Identity and change detection rest on the text
 * field plus the base model state, so every setter, equals and hashCode must cover the same
 * fields.
 */
public class LabDigitizationStatusTitleModel extends LabDigitizationStatusTitleEpoxyModel
    implements GeneratedModel<LabDigitizationStatusTitleEpoxyModel.LabDigitizationStatusTitleHolder> {

  public LabDigitizationStatusTitleModel() {
    super();
  }

  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    // Must run after super.addTo. With debug validation on, this records the state that
    // handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);

  }

  @Override
  protected LabDigitizationStatusTitleHolder createNewHolder(@NonNull ViewParent parent) {
    return new LabDigitizationStatusTitleHolder();
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test is against this subclass, so a bare LabDigitizationStatusTitleEpoxyModel
    // never equals it.
    if (!(o instanceof LabDigitizationStatusTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabDigitizationStatusTitleModel that = (LabDigitizationStatusTitleModel) o;
    // Null-safe: two null texts count as equal, and a null never equals a non-null text.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(LabDigitizationStatusTitleHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LabDigitizationStatusTitleHolder object, final int position) {
    // Throws in validation mode if the model was changed after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_digitizing_status_title;
  }

  @Override
  public LabDigitizationStatusTitleModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant zero terms
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // When text is null this adds 0, so the result is super.hashCode() times 31^5 (28629151),
    // wrapping on int overflow. A changed text changes this value, which is what the bind checks
    // detect.
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public LabDigitizationStatusTitleModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LabDigitizationStatusTitleModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabDigitizationStatusTitleModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabDigitizationStatusTitleModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LabDigitizationStatusTitleModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LabDigitizationStatusTitleModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabDigitizationStatusTitleModel layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull LabDigitizationStatusTitleEpoxyModel.LabDigitizationStatusTitleHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NonNull LabDigitizationStatusTitleEpoxyModel.LabDigitizationStatusTitleHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LabDigitizationStatusTitleModel reset() {
    // Fields are cleared before super.reset so the model returns to its unset state, with null
    // text.
    text = null;
    super.reset();
    return this;
  }

  @Override
  public LabDigitizationStatusTitleModel show() {
    super.show();
    return this;
  }

  @Override
  public LabDigitizationStatusTitleModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    return "LabDigitizationStatusTitleEpoxyModel_{"
        + "text=" + text
        + "}" + super.toString();
  }

  @Override
  public LabDigitizationStatusTitleModel spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The text.
   */
  public LabDigitizationStatusTitleModel setText(String text) {
    // onMutation runs before the write, so a model already added to a controller is rejected
    // before its text changes.
    onMutation();
    this.text = text;
    return this;

  }

  @Override
  public void unbind(LabDigitizationStatusTitleHolder object) {
    super.unbind(object);
  }
}
