package reimbursement.epoxy;

import android.view.ViewParent;

import listeners.IdpUploadDocumentInterface;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.FileInfo;

import java.util.List;

/**
 * Epoxy model over the inherited document fields. Each setter calls onMutation before writing, and
 * equals and hashCode cover the same four fields, so Epoxy can both diff models and catch changes
 * made after adding.
 */
public class IpdUploadedDocumentEpoxyModel3 extends DocumentEpoxyModel implements GeneratedModel<DocumentEpoxyModel.DocumentHolder2> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo: it records this model's hash at add time, which the checks in
    // handlePreBind and handlePostBind compare against.
    addWithDebugValidation(controller);
  }

  public IpdUploadedDocumentEpoxyModel3 setAllowUpload(boolean allowUpload) {
    // Called before the write so Epoxy can flag a change to a model already added to a controller.
    onMutation();
    this.addButtonVisible = allowUpload;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IpdUploadedDocumentEpoxyModel3)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IpdUploadedDocumentEpoxyModel3 that = (IpdUploadedDocumentEpoxyModel3) o;
    List<FileInfo> _fileInfoList = files;
    // Two null lists count as equal; otherwise List.equals compares element by element, so the
    // result depends on FileInfo.equals.
    if (_fileInfoList != null ? !_fileInfoList.equals(that.files) : that.files != null) {
      return false;
    }
    String _type = documentType;
    if (_type != null ? !_type.equals(that.documentType) : that.documentType != null) {
      return false;
    }
    if (addButtonVisible != that.addButtonVisible) {
      return false;
    }
    IdpUploadDocumentInterface _idpUploadDocumentInterface = listener;
    // The listener takes part in equality, so a listener that is not equal to the previous one, by
    // its own equals, marks the model as changed for the diff.
    if (_idpUploadDocumentInterface != null ? !_idpUploadDocumentInterface.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  protected DocumentEpoxyModel.DocumentHolder2 createNewHolder(ViewParent parent) {
    return new DocumentEpoxyModel.DocumentHolder2();
  }

  public IpdUploadedDocumentEpoxyModel3 setFileInfoList(List<FileInfo> fileInfoList) {
    onMutation();
    this.files = fileInfoList;
    return this;
  }

  @Override
  public void handlePostBind(final DocumentEpoxyModel.DocumentHolder2 object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    // Kept in step with equals. Since the hash covers the list's contents, editing the list in
    // place after adding also trips the bind checks.
    int result = super.hashCode();
    // Four slots that always contribute 0 to the hash.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (files != null ? files.hashCode() : 0);
    result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
    // true adds 1 before the final multiply by 31, so the allow-upload flag alone shifts the hash
    // by 31.
    result = 31 * result + (addButtonVisible ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_Epoxy, final DocumentEpoxyModel.DocumentHolder2 object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 hide() {
    super.hide();
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  public IpdUploadedDocumentEpoxyModel3 setIdpUploadDocumentInterface(
      IdpUploadDocumentInterface idpUploadDocumentInterface) {
    onMutation();
    this.listener = idpUploadDocumentInterface;
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DocumentEpoxyModel.DocumentHolder2 object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DocumentEpoxyModel.DocumentHolder2 object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public String toString() {
    return "IpdUploadedDocument8EpoxyModel_{" +
        "fileInfoList=" + files +
        ", type=" + documentType +
        ", allowUpload=" + addButtonVisible +
        ", idpUploadDocumentInterface=" + listener +
        "}" + super.toString();
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 reset() {
    this.files = null;
    this.documentType = null;
    this.addButtonVisible = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 show() {
    super.show();
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel3 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public IpdUploadedDocumentEpoxyModel3 setType(String type) {
    onMutation();
    this.documentType = type;
    return this;
  }

  @Override
  public void unbind(DocumentEpoxyModel.DocumentHolder2 object) {
    super.unbind(object);
  }
}
