package reimbursement.epoxy;

import android.view.ViewParent;

import listeners.IdpUploadDocumentInterface;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.FileInfo;

import java.util.List;

/**
 * Epoxy model class for IpdUploadedDocumentEpoxyModel with chainable setters. Every attribute
 * setter calls onMutation first, so changing a model already added to a controller is reported.
 */
public class IpdUploadedDocumentEpoxyModelBuilder extends IpdUploadedDocumentEpoxyModel implements GeneratedModel<IpdUploadedDocumentEpoxyModel.DocumentHolder2> {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Lets the controller record the state at add time; the pre-bind and post-bind checks compare
    // against it.
    addWithDebugValidation(modelCollector);
  }

  public IpdUploadedDocumentEpoxyModelBuilder allowUpload(boolean allowUpload) {
    onMutation();
    this.allowUpload = allowUpload;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IpdUploadedDocumentEpoxyModelBuilder)) return false;
    if (!super.equals(o)) return false;
    IpdUploadedDocumentEpoxyModelBuilder that = (IpdUploadedDocumentEpoxyModelBuilder) o;
    // All four attributes count toward equality. fileInfoList is compared element by element with
    // List.equals. A new listener instance counts as a change.
    if (fileInfoList != null ? !fileInfoList.equals(that.fileInfoList) : that.fileInfoList != null) {
      return false;
    }
    if (documentType != null ? !documentType.equals(that.documentType) : that.documentType != null) {
      return false;
    }
    if (allowUpload != that.allowUpload) {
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
    // four fixed zero terms precede the attributes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // This hashes the same attributes that equals compares, and allowUpload adds 1 or 0. The bind
    // checks detect a change only through the attributes included here.
    result = 31 * result + (fileInfoList != null ? fileInfoList.hashCode() : 0);
    result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
    result = 31 * result + (allowUpload ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  protected DocumentHolder2 createNewHolder(ViewParent parent) {
    return new DocumentHolder2();
  }

  public IpdUploadedDocumentEpoxyModelBuilder fileInfoList(List<FileInfo> fileInfoList) {
    onMutation();
    this.fileInfoList = fileInfoList;
    return this;
  }

  @Override
  public void handlePostBind(IpdUploadedDocumentEpoxyModel.DocumentHolder2 object, int position) {
    // Throws if an attribute changed while bind ran.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, IpdUploadedDocumentEpoxyModel.DocumentHolder2 object,
      final int position) {
    // Throws if an attribute changed after addTo and before the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  public IpdUploadedDocumentEpoxyModelBuilder listener(
      IdpUploadDocumentInterface listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, IpdUploadedDocumentEpoxyModel.DocumentHolder2 object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      IpdUploadedDocumentEpoxyModel.DocumentHolder2 object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public String toString() {
    return "IpdUploadedDocumentEpoxyModel2_{"
        + "fileInfoList=" + fileInfoList
        + ", type=" + documentType
        + ", allowUpload=" + allowUpload
        + ", idpUploadDocumentInterface=" + listener
        + "}"
        + super.toString();
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder reset() {
    // Returns every attribute to its default, null or false for allowUpload, so the model can be
    // reused.
    fileInfoList = null;
    documentType = null;
    allowUpload = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModelBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * This must be a non-null key before bind, because bind calls equalsIgnoreCase on it.
   */
  public IpdUploadedDocumentEpoxyModelBuilder documentType(String documentType) {
    onMutation();
    this.documentType = documentType;
    return this;
  }

  @Override
  public void unbind(IpdUploadedDocumentEpoxyModel.DocumentHolder2 object) {
    super.unbind(object);
  }
}
