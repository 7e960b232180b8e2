package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.FileInfo;

import app.ui.listeners.ClaimCallback;

import java.util.List;

/**
 * Chained-setter model for the uploaded IPD documents block. fileInfoList, type, allowUpload and
 * idpUploadDocumentInterface all take part in equals and hashCode.
 */
public class IpdUploadedDocumentModel2
    extends IpdUploadedDocumentEpoxyModel
    implements GeneratedModel<IpdUploadedDocumentEpoxyModel.IpdUploadedDocumentEpoxyHolder> {

  @Override
  public IpdUploadedDocumentModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel2 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel2 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel2 id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel2 id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel2 id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel2 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * The list is stored as given. Adding, removing or changing entries after the model is added
   * changes its hash and makes the bind checks fail.
   */
  public IpdUploadedDocumentModel2 setFileInfoList(List<FileInfo> fileInfoList) {
    onMutation();
    this.files = fileInfoList;
    return this;
  }

  public IpdUploadedDocumentModel2 setType(String type) {
    onMutation();
    this.documentType = type;
    return this;
  }

  public IpdUploadedDocumentModel2 setAllowUpload(boolean allowUpload) {
    onMutation();
    this.showSelectMore = allowUpload;
    return this;
  }

  /**
   * The callback is compared with equals. Passing a new callback instance on every build makes the
   * model differ each time and forces a rebind.
   */
  public IpdUploadedDocumentModel2 setIdpUploadDocumentInterface(
      ClaimCallback idpUploadDocumentInterface) {
    onMutation();
    this.listener = idpUploadDocumentInterface;
    return this;
  }

  @Override
  public IpdUploadedDocumentModel2 show() {
    super.show();
    return this;
  }

  @Override
  public IpdUploadedDocumentModel2 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel2 hide() {
    super.hide();
    return this;
  }

  @Override
  public IpdUploadedDocumentModel2 spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Clears all four fields to their defaults. allowUpload goes back to false, which equals treats
   * the same as an explicit false.
   */
  @Override
  public IpdUploadedDocumentModel2 reset() {
    this.files = null;
    this.documentType = null;
    this.showSelectMore = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final IpdUploadedDocumentEpoxyModel.IpdUploadedDocumentEpoxyHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      final IpdUploadedDocumentEpoxyModel.IpdUploadedDocumentEpoxyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(IpdUploadedDocumentEpoxyModel.IpdUploadedDocumentEpoxyHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      IpdUploadedDocumentEpoxyModel.IpdUploadedDocumentEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth,
      IpdUploadedDocumentEpoxyModel.IpdUploadedDocumentEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo. The recorded hash is what handlePreBind and handlePostBind compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IpdUploadedDocumentModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IpdUploadedDocumentModel2 that = (IpdUploadedDocumentModel2) o;
    if (files != null ? !files.equals(that.files) : that.files != null) {
      return false;
    }
    if (documentType != null ? !documentType.equals(that.documentType) : that.documentType != null) {
      return false;
    }
    // allowUpload is primitive, so unlike type and the list there is no null case here.
    if (showSelectMore != that.showSelectMore) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (files != null ? files.hashCode() : 0);
    result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
    // true contributes 1 and false 0 before the next multiply by 31.
    result = 31 * result + (showSelectMore ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IpdUploadedDocumentEpoxyModel_{" +
        "fileInfoList=" + files +
        ", type=" + documentType +
        ", allowUpload=" + showSelectMore +
        ", idpUploadDocumentInterface=" + listener +
        "}" + super.toString();
  }

  @Override
  protected IpdUploadedDocumentEpoxyHolder createNewHolder(ViewParent parent) {
    return new IpdUploadedDocumentEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_uploaded_document_ipd;
  }
}
