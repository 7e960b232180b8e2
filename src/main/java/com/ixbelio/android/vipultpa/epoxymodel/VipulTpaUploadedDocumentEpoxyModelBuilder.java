package com.ixbelio.android.vipultpa.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import app.ui.listeners.ClaimCallback;

// Concrete upload-document row model with fluent setters and state validation around binding.
public class VipulTpaUploadedDocumentEpoxyModelBuilder extends VipulTpaUploadedDocumentEpoxyModel implements GeneratedModel<VipulTpaUploadedDocumentEpoxyModel.VipulTpaUploadedDocumentEPoxyModelHolder> {
  /**
   * addWithDebugValidation follows super.addTo so Epoxy can later detect changes made after the
   * model was added.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * onMutation comes before each assignment so changes made after addTo are flagged.
   */
  public VipulTpaUploadedDocumentEpoxyModelBuilder setIdpUploadDocumentInterface(ClaimCallback idpUploadDocumentInterface) {
    this.onMutation();
    this.idpUploadDocumentInterface = idpUploadDocumentInterface;
    return this;
  }

  /**
   * A null type makes bind throw. Type keys are matched case-insensitively in bind.
   */
  public VipulTpaUploadedDocumentEpoxyModelBuilder setType(String type) {
    this.onMutation();
    this.type = type;
    return this;
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder reset() {
    this.type = null;
    this.idpUploadDocumentInterface = null;
    super.reset();
    return this;
  }

  @Override
  protected VipulTpaUploadedDocumentEPoxyModelHolder createNewHolder(ViewParent parent) {
    return new VipulTpaUploadedDocumentEPoxyModelHolder();
  }

  @Override
  public VipulTpaUploadedDocumentEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_upload_document_ipd;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + ((type != null) ? type.hashCode() : 0);
    result = 31 * result + ((idpUploadDocumentInterface != null) ? idpUploadDocumentInterface.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VipulTpaUploadedDocumentEpoxyModelBuilder)) return false;
    if (!super.equals(o)) return false;
    VipulTpaUploadedDocumentEpoxyModelBuilder that = (VipulTpaUploadedDocumentEpoxyModelBuilder) o;
    // This comparison is case-sensitive while bind is not. "MLC" and "mlc" render the same row but
    // still count as different models, which triggers a rebind.
    if ((type != null) ? !type.equals(that.type) : that.type != null) return false;
    if ((idpUploadDocumentInterface != null) ? !idpUploadDocumentInterface.equals(that.idpUploadDocumentInterface) : that.idpUploadDocumentInterface != null) return false;
    return true;
  }

  @Override
  public String toString() {
    return "VipulTpaUploadedDocumentEpoxyModel_{"
        + "type=" + type
        + ", idpUploadDocumentInterface=" + idpUploadDocumentInterface
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyController,
      final VipulTpaUploadedDocumentEPoxyModelHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VipulTpaUploadedDocumentEPoxyModelHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(VipulTpaUploadedDocumentEPoxyModelHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState, VipulTpaUploadedDocumentEPoxyModelHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final VipulTpaUploadedDocumentEPoxyModelHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
