package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.ui.listeners.ClaimCallback;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.FileInfo;

import java.util.List;

/**
 * Model for a list of uploaded claim documents. Files, type, upload flag and listener all affect
 * equality, so changing any of them causes a rebind.
 */
public class IpdUploadedDocumentModel extends IpdUploadedDocumentEpoxyModel5 implements GeneratedModel<IpdUploadedDocumentEpoxyModel5.IpdUploadedDocumentEpoxyHolder5> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the recorded state belongs to a registered model.
    addWithDebugValidation(controller);
  }

  public IpdUploadedDocumentModel setFileInfoList(List<FileInfo> files) {
    // Every setter calls onMutation before assigning, so a late change to an added model is
    // caught.
    onMutation();
    this.files = files;
    return this;
  }

  public IpdUploadedDocumentModel setType(String type) {
    onMutation();
    this.documentType = type;
    return this;
  }

  public IpdUploadedDocumentModel setAllowUpload(boolean allowUpload) {
    onMutation();
    // The public name allowUpload maps to the field selectMoreVisible. toString prints the setter
    // names, not the field names.
    this.selectMoreVisible = allowUpload;
    return this;
  }

  public IpdUploadedDocumentModel setIdpUploadDocumentInterface(ClaimCallback idpUploadDocumentInterface) {
    onMutation();
    // The listener is stored as given.
    this.listener = idpUploadDocumentInterface;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_uploaded_document_ipd5;
  }

  // region handle super.equals/hashCode
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IpdUploadedDocumentModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    IpdUploadedDocumentModel that = (IpdUploadedDocumentModel) o;
    if (files != null ? !files.equals(that.files) : that.files != null) {
      return false;
    }
    if (documentType != null ? !documentType.equals(that.documentType) : that.documentType != null) {
      return false;
    }
    if (selectMoreVisible != that.selectMoreVisible) {
      return false;
    }
    // The listener is compared with equals, so a new callback instance on each build makes the
    // model unequal and forces a rebind.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Field order must match equals. Reordering changes the hash values but not correctness.
    int result = super.hashCode();
    // four empty slots, each contributing zero
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (files != null ? files.hashCode() : 0);
    result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
    // A boolean hashes as 1 or 0, matching the != check in equals.
    result = 31 * result + (selectMoreVisible ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }
  // endregion

  @Override
  protected IpdUploadedDocumentEpoxyHolder5 createNewHolder(ViewParent parent) {
    return new IpdUploadedDocumentEpoxyHolder5();
  }

  @Override
  public void handlePostBind(final IpdUploadedDocumentEpoxyHolder5 object, int position) {
    // Fails when a field was changed during binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller,
      IpdUploadedDocumentEpoxyModel5.IpdUploadedDocumentEpoxyHolder5 object, int position     ) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(IpdUploadedDocumentEpoxyHolder5 
      holder     ) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IpdUploadedDocumentEpoxyHolder5 
      holder     ) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IpdUploadedDocumentEpoxyHolder5 
      holder     ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public IpdUploadedDocumentModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel show() {
    super.show();
    return this;
  }

  @Override
  public IpdUploadedDocumentModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel hide() {
    super.hide();
    return this;
  }


  @Override
  public IpdUploadedDocumentModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public String toString() {
    return "IpdUploadedDocumentEpoxyModel5_{"
        + "fileInfoList=" + files
        + ", type=" + documentType
        + ", allowUpload=" + selectMoreVisible
        + ", idpUploadDocumentInterface=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public IpdUploadedDocumentModel reset() {
    // selectMoreVisible resets to false, so a recycled model hides the select-more option until
    // allowUpload(true) is called.
    files = null;
    documentType = null;
    selectMoreVisible = false;
    listener = null;
    super.reset();
    return this;
  }
}
