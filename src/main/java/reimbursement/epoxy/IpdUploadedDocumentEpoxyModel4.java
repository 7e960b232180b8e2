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
 * Concrete model that adds Epoxy's change tracking and fluent setters on top of
 * DocumentThumbnailsEpoxyModel. Every setter calls onMutation before writing, so Epoxy can refuse
 * a change made after the model was added to a controller.
 */
public class IpdUploadedDocumentEpoxyModel4 extends DocumentThumbnailsEpoxyModel implements GeneratedModel<DocumentThumbnailsEpoxyModel.DocumentViewHolder> {
  public IpdUploadedDocumentEpoxyModel4 setAllowUpload(boolean allowUpload) {
    onMutation();
    this.allowUpload = allowUpload;
    return this;
  }

  public IpdUploadedDocumentEpoxyModel4 setDocumentInterface(IdpUploadDocumentInterface documentInterface) {
    onMutation();
    this.idpUploadDocumentInterface = documentInterface;
    return this;
  }

  public IpdUploadedDocumentEpoxyModel4 setDocumentType(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  /**
   * The list is kept by reference. Editing it after the model is added changes what binds and what
   * equals and hashCode see, without any setter being called.
   */
  public IpdUploadedDocumentEpoxyModel4 setFileInfoList(List<FileInfo> fileInfoList) {
    onMutation();
    this.fileInfoList = fileInfoList;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added. The pre-bind and post-bind checks below
    // compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eitherModel,
      DocumentThumbnailsEpoxyModel.DocumentViewHolder dataBindingHolder, int position) {
    // Reports a change made after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DocumentThumbnailsEpoxyModel.DocumentViewHolder object, int position) {
    // Reports a change made by bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fields are cleared before super.reset, so a reused model starts from the same defaults as a
   * new one: null references and allowUpload false.
   */
  @Override
  public IpdUploadedDocumentEpoxyModel4 reset() {
    this.fileInfoList = null;
    this.type = null;
    this.allowUpload = false;
    this.idpUploadDocumentInterface = null;
    super.reset();
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel4 hide() {
    super.hide();
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel4 show() {
    super.show();
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel4 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel4 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel4 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel4 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel4 id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel4 id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel4 id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel4 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public IpdUploadedDocumentEpoxyModel4 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected DocumentViewHolder createNewHolder(ViewParent parent) {
    return new DocumentViewHolder();
  }

  @Override
  public void unbind(DocumentThumbnailsEpoxyModel.DocumentViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DocumentThumbnailsEpoxyModel.DocumentViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DocumentThumbnailsEpoxyModel.DocumentViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public String toString() {
    return "IpdUploadedDocumentEpoxy7_{"
        + "fileInfoList=" + fileInfoList
        + ", type=" + type
        + ", allowUpload=" + allowUpload
        + ", idpUploadDocumentInterface=" + idpUploadDocumentInterface
        + "}"
        + super.toString();
  }

  /**
   * Epoxy uses equals to decide whether a row must be rebound, so every field that affects the
   * view is compared here. The callback counts too: unless its own equals says otherwise, a fresh
   * callback instance makes the model unequal and forces a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IpdUploadedDocumentEpoxyModel4)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IpdUploadedDocumentEpoxyModel4 that = (IpdUploadedDocumentEpoxyModel4) o;
    if (fileInfoList != null ? !fileInfoList.equals(that.fileInfoList) : that.fileInfoList != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if (allowUpload != that.allowUpload) {
      return false;
    }
    if (idpUploadDocumentInterface != null ? !idpUploadDocumentInterface.equals(that.idpUploadDocumentInterface) : that.idpUploadDocumentInterface != null) {
      return false;
    }
    return true;
  }

  /**
   * This must stay in step with equals, with the same four fields in the same order. allowUpload
   * contributes 1 or 0 to its slot.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant zero slots precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (fileInfoList != null ? fileInfoList.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (allowUpload ? 1 : 0);
    result = 31 * result + (idpUploadDocumentInterface != null ? idpUploadDocumentInterface.hashCode() : 0);
    return result;
  }
}
