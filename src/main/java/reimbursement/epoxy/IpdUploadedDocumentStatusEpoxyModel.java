package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.FileInfo;

import java.util.List;

/**
 * Adds equality, hashing and change checks over the file list, type, upload flag and callback.
 */
public class IpdUploadedDocumentStatusEpoxyModel extends IpdUploadedDocumentStatusModel implements GeneratedModel<IpdUploadedDocumentStatusModel.IpdUploadedDocumentStatusHolder> {

  /**
   * After registering, this records the state the bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  protected IpdUploadedDocumentStatusHolder createNewHolder(ViewParent parent) {
    return new IpdUploadedDocumentStatusHolder();
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IpdUploadedDocumentStatusEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IpdUploadedDocumentStatusEpoxyModel that = (IpdUploadedDocumentStatusEpoxyModel) o;
    // List equality compares element by element with FileInfo.equals. Editing the list in place
    // after adding changes the hash and fails the bind check, so pass a new list instead.
    if ((fileInfoList != null ? !fileInfoList.equals(that.fileInfoList) : that.fileInfoList != null)) {
      return false;
    }
    if ((type != null ? !type.equals(that.type) : that.type != null)) {
      return false;
    }
    if (allowUpload != that.allowUpload) {
      return false;
    }
    // The callback is compared with equals, not just by presence, so passing a different callback
    // instance makes the models unequal and rebinds the row.
    if ((idpUploadDocumentInterface != null ? !idpUploadDocumentInterface.equals(that.idpUploadDocumentInterface) : that.idpUploadDocumentInterface != null)) {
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
    // Covers the same four fields in the same order as equals, so equal models always hash alike.
    result = 31 * result + (fileInfoList != null ? fileInfoList.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (allowUpload ? 1 : 0);
    result = 31 * result + (idpUploadDocumentInterface != null ? idpUploadDocumentInterface.hashCode() : 0);
    return result;
  }

  @Override
  public IpdUploadedDocumentStatusEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public IpdUploadedDocumentStatusEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IpdUploadedDocumentStatusEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IpdUploadedDocumentStatusEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IpdUploadedDocumentStatusEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public IpdUploadedDocumentStatusEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IpdUploadedDocumentStatusEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IpdUploadedDocumentStatusEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IpdUploadedDocumentStatusHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IpdUploadedDocumentStatusHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Clears every field this model adds before the base reset, so a reused instance starts empty.
   */
  @Override
  public IpdUploadedDocumentStatusEpoxyModel reset() {
    fileInfoList = null;
    type = null;
    allowUpload = false;
    idpUploadDocumentInterface = null;
    super.reset();
    return this;
  }

  @Override
  public IpdUploadedDocumentStatusEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public String toString() {
    return "IpdUploadedDocumentStatusEpoxyModel_{"
        + "fileInfoList=" + fileInfoList
        + ", type=" + type
        + ", allowUpload=" + allowUpload
        + ", idpUploadDocumentInterface=" + idpUploadDocumentInterface
        + "}" + super.toString();
  }

  @Override
  public IpdUploadedDocumentStatusEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IpdUploadedDocumentStatusEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Stores the caller's list reference as is; later edits to that list show up in this model.
   */
  public IpdUploadedDocumentStatusEpoxyModel setFileInfoList(List<FileInfo> fileInfoList) {
    onMutation();
    this.fileInfoList = fileInfoList;
    return this;
  }

  /**
   * type drives both the title and the value passed to onUploadClick.
   */
  public IpdUploadedDocumentStatusEpoxyModel setType(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  @Override
  public void unbind(IpdUploadedDocumentStatusHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder relayout, final IpdUploadedDocumentStatusHolder viewHolder, final int position) {
    // Fails if any compared field changed between add and bind; the position only goes into the
    // error.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final IpdUploadedDocumentStatusHolder _holder, final int _position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _position);
  }
}
