package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.FileInfo;

import java.util.List;

import app.ui.listeners.ClaimCallback;

/**
 * Epoxy model listing uploaded documents of one type. Setter names differ from field names:
 * fileInfoList sets files, type sets documentType, idpUploadDocumentInterface sets listener;
 * toString prints the setter names.
 */
public class IpdUploadedDocumentEpoxyModel6Builder
    extends IpdUploadedDocumentEpoxyModel6
    implements GeneratedModel<IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6> {

  public IpdUploadedDocumentEpoxyModel6Builder setFileInfoList(List<FileInfo> fileInfoList) {
    this.onMutation();
    // The list is kept as the same object, not copied, so adding or removing entries in the
    // caller's list later changes this model's equals and hash and can trip the bind checks.
    this.files = fileInfoList;
    return this;
  }

  public IpdUploadedDocumentEpoxyModel6Builder setType(String type) {
    this.onMutation();
    this.documentType = type;
    return this;
  }

  public IpdUploadedDocumentEpoxyModel6Builder setAllowUpload(boolean allowUpload) {
    this.onMutation();
    this.selectMoreVisible = allowUpload;
    return this;
  }

  public IpdUploadedDocumentEpoxyModel6Builder setIdpUploadDocumentInterface(
      ClaimCallback idpUploadDocumentInterface) {
    this.onMutation();
    this.listener = idpUploadDocumentInterface;
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder show() {
    super.show();
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder hide() {
    super.hide();
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6 object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6 object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Throws if files, type, allowUpload or listener changed after addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6 object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6 object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(
      IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6 object) {
    super.unbind(object);
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder layout(@LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder id(@Nullable CharSequence arg0,
      CharSequence... otherIds) {
    super.id(arg0, otherIds);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel6Builder reset() {
    files = null;
    documentType = null;
    // false is the boolean default, so a reset model does not allow uploads.
    selectMoreVisible = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_uploaded_document_ipd6;
  }

  @Override
  protected IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6 createNewHolder(ViewParent parent) {
    return new IpdUploadedDocumentEpoxyModel6.IpdUploadedDocumentEpoxyHolder6();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IpdUploadedDocumentEpoxyModel6Builder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IpdUploadedDocumentEpoxyModel6Builder that = (IpdUploadedDocumentEpoxyModel6Builder) o;
    // List equality goes element by element in order, so the same files in another order count as
    // a change.
    if (files != null ? !files.equals(that.files) : that.files != null) {
      return false;
    }
    if (documentType != null ? !documentType.equals(that.documentType) : that.documentType != null) {
      return false;
    }
    if (selectMoreVisible != that.selectMoreVisible) {
      return false;
    }
    // Unlike the other two builders with listeners, this listener is compared with its own equals,
    // not just by presence, so passing a different listener object can make two otherwise equal
    // models differ and force a rebind.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four fixed slots that always hash to zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (files != null ? files.hashCode() : 0);
    result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
    // allowUpload adds 1 or 0 and one more step follows, so toggling it alone changes the final
    // hash by exactly 31.
    result = 31 * result + (selectMoreVisible ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IpdUploadedDocumentEpoxyModel6_{fileInfoList=" + files + ", type=" + documentType + ", allowUpload=" + selectMoreVisible
        + ", idpUploadDocumentInterface=" + listener + "}" + super.toString();
  }
}
