package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Builder for the deficient-document reason row. reason is its only own field, and it drives
 * equals, hashCode, toString and reset.
 */
public class DocumentDeficientReasonEpoxyModelBuilder
        extends DocumentDeficientReasonEpoxyModel
        implements GeneratedModel<DocumentDeficientReasonEpoxyModel.DocumentDeficientEpoxyHolder> {
  public DocumentDeficientReasonEpoxyModelBuilder() {
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Registers first, then records the hash that the pre-bind and post-bind checks compare
    // against.
    addWithDebugValidation(modelCollector);
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DocumentDeficientReasonEpoxyModelBuilder)) return false;
    // Parent state is compared before reason. Two null reasons count as equal.
    if (!super.equals(o)) return false;
    DocumentDeficientReasonEpoxyModelBuilder that = (DocumentDeficientReasonEpoxyModelBuilder) o;
    if (reason != null ? !reason.equals(that.reason) : that.reason != null) {
      return false;
    }
    return true;
  }


   /**
    * parent is not used. Each call returns a fresh holder.
    */
   @Override
  protected DocumentDeficientEpoxyHolder createNewHolder(ViewParent parent) {
    return new DocumentDeficientEpoxyHolder();
  }

  @Override
  public void handlePostBind(final DocumentDeficientEpoxyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder diffInfo,
      final DocumentDeficientEpoxyHolder object, int position) {
    // Catches a change to reason made between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_assesment_reason;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four fixed zero slots ahead of the model's own fields.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With reason null every own slot adds 0, so a parent hash of 1 gives 31^5 = 28629151.
    result = 31 * result + (reason != null ? reason.hashCode() : 0);
    return result;
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }


  
  public DocumentDeficientReasonEpoxyModelBuilder setReason(String reason) {
    // onMutation precedes the write so a change after add is reported rather than silently
    // applied.
    this.onMutation();
    this.reason = reason;
    return this;
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      DocumentDeficientEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DocumentDeficientEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder reset() {
    // reason returns to null, matching the null branch in equals and hashCode.
    this.reason = null;
    super.reset();
    return this;
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DocumentDeficientReasonEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "DocumentDeficientReasonEpoxyModel_{"
        + "reason=" + reason
         + "}"
        + super.toString();
  }

  @Override
  public void unbind(DocumentDeficientEpoxyHolder holder) {
    super.unbind(holder);
  }

}
