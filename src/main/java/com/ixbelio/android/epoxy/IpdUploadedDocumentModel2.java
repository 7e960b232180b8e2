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
  public IpdUploadedDocumentModel2 fileInfoList(List<FileInfo> fileInfoList) {
    onMutation();
    this.fileInfoList = fileInfoList;
    return this;
  }

  public IpdUploadedDocumentModel2 type(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  public IpdUploadedDocumentModel2 allowUpload(boolean allowUpload) {
    onMutation();
    this.allowUpload = allowUpload;
    return this;
  }

  /**
   * The callback is compared with equals. Passing a new callback instance on every build makes the
   * model differ each time and forces a rebind.
   */
  public IpdUploadedDocumentModel2 idpUploadDocumentInterface(
      ClaimCallback idpUploadDocumentInterface) {
    onMutation();
    this.idpUploadDocumentInterface = idpUploadDocumentInterface;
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
    this.fileInfoList = null;
    this.type = null;
    this.allowUpload = false;
    this.idpUploadDocumentInterface = null;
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
    if (fileInfoList != null ? !fileInfoList.equals(that.fileInfoList) : that.fileInfoList != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    // allowUpload is primitive, so unlike type and the list there is no null case here.
    if (allowUpload != that.allowUpload) {
      return false;
    }
    if (idpUploadDocumentInterface != null ? !idpUploadDocumentInterface.equals(that.idpUploadDocumentInterface) : that.idpUploadDocumentInterface != null) {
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
    result = 31 * result + (fileInfoList != null ? fileInfoList.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    // true contributes 1 and false 0 before the next multiply by 31.
    result = 31 * result + (allowUpload ? 1 : 0);
    result = 31 * result + (idpUploadDocumentInterface != null ? idpUploadDocumentInterface.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IpdUploadedDocumentEpoxyModel_{" +
        "fileInfoList=" + fileInfoList +
        ", type=" + type +
        ", allowUpload=" + allowUpload +
        ", idpUploadDocumentInterface=" + idpUploadDocumentInterface +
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
