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
 * Chained-setter subclass of LegacyUploadedDocumentModelBase. equals and hashCode cover documents,
 * type, allowUpload and uploadDocumentInterface, so diffing notices a change to any of them.
 */
public class IpdUploadedDocumentModel extends LegacyUploadedDocumentModelBase
    implements GeneratedModel<LegacyUploadedDocumentModelBase.LegacyUploadedDocumentHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the hash recorded for the later bind checks reflects the model as
    // it was added.
    addWithDebugValidation(controller);
  }

  public IpdUploadedDocumentModel allowUpload(boolean allowUpload) {
    // Setters call onMutation first, so changing an attribute after the model is added to a
    // controller is reported rather than ignored.
    onMutation();
    this.allowUpload = allowUpload;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IpdUploadedDocumentModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IpdUploadedDocumentModel that = (IpdUploadedDocumentModel) o;
    if (documents != null ? !documents.equals(that.documents) : that.documents != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if (allowUpload != that.allowUpload) {
      return false;
    }
    // Unlike the listener in the claim models, the upload interface is compared with equals.
    // Passing a new callback instance on each build makes the model differ and rebind.
    if (uploadDocumentInterface != null
        ? !uploadDocumentInterface.equals(that.uploadDocumentInterface)
        : that.uploadDocumentInterface != null) {
      return false;
    }
    return true;
  }

  @Override
  protected LegacyUploadedDocumentModelBase.LegacyUploadedDocumentHolder createNewHolder(
      ViewParent parent) {
    return new LegacyUploadedDocumentModelBase.LegacyUploadedDocumentHolder();
  }

  public IpdUploadedDocumentModel documents(List<FileInfo> documents) {
    onMutation();
    this.documents = documents;
    return this;
  }

  @Override
  public void handlePostBind(LegacyUploadedDocumentModelBase.LegacyUploadedDocumentHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (documents != null ? documents.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (allowUpload ? 1 : 0);
    // Must stay in step with equals, since a new interface instance changes the hash as well.
    result = 31 * result + (uploadDocumentInterface != null ? uploadDocumentInterface.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      LegacyUploadedDocumentModelBase.LegacyUploadedDocumentHolder holder, int position) {
    // Fails if any setter ran between addTo and bind.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public IpdUploadedDocumentModel hide() {
    super.hide();
    return this;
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
  public IpdUploadedDocumentModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IpdUploadedDocumentModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public IpdUploadedDocumentModel uploadDocumentInterface(
      IdpUploadDocumentInterface uploadDocumentInterface) {
    onMutation();
    this.uploadDocumentInterface = uploadDocumentInterface;
    return this;
  }

  @Override
  public IpdUploadedDocumentModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      LegacyUploadedDocumentModelBase.LegacyUploadedDocumentHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LegacyUploadedDocumentModelBase.LegacyUploadedDocumentHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public String toString() {
    return "IpdUploadedDocumentEpoxyModel5_{fileInfoList=" + documents + ", type=" + type
        + ", allowUpload=" + allowUpload + ", idpUploadDocumentInterface=" + uploadDocumentInterface
        + "}" + super.toString();
  }

  @Override
  public IpdUploadedDocumentModel reset() {
    // Clears attributes to their defaults, with allowUpload back to false, before the base reset
    // runs.
    documents = null;
    type = null;
    allowUpload = false;
    uploadDocumentInterface = null;
    super.reset();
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
  public IpdUploadedDocumentModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  public IpdUploadedDocumentModel type(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  @Override
  public void unbind(LegacyUploadedDocumentModelBase.LegacyUploadedDocumentHolder holder) {
    super.unbind(holder);
  }
}
