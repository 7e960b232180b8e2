package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.FileInfo;

import java.util.List;

import listeners.IdpUploadDocumentInterface;

/**
 * Concrete Epoxy model for UploadedDocumentModelBase. All four attributes take part in equals and
 * hashCode, so changing any of them makes Epoxy rebind the row.
 */
public class UploadedDocumentModel2 extends UploadedDocumentModelBase implements GeneratedModel<UploadedDocumentModelBase.UploadedDocumentHolder> {

  public UploadedDocumentModel2() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at add time for the bind-time checks below.
    addWithDebugValidation(controller);
  }

  /**
   * This layout id will be used when building a view holder for this model. The view holder's
   * item view will be inflated from this layout id.
   */
  @Override
  public UploadedDocumentModel2 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public UploadedDocumentModel2 documents(List<FileInfo> documents) {
    // Each setter calls onMutation() first, so Epoxy can reject changes made after the model has
    // been added.
    onMutation();
    // The list is stored as passed and read later by bind. It must be non-null by then. Changing
    // its contents after addTo changes hashCode, which makes the bind-time checks fail.
    this.documents = documents;
    return this;
  }

  public UploadedDocumentModel2 type(String type) {
    onMutation();
    // bind calls equalsIgnoreCase on this value, so it must be non-null before binding. Equality
    // here is case-sensitive, so "payment-receipt" and "Payment-Receipt" show the same title but
    // count as different models.
    this.type = type;
    return this;
  }

  public UploadedDocumentModel2 allowUpload(boolean allowUpload) {
    onMutation();
    this.allowUpload = allowUpload;
    return this;
  }

  public UploadedDocumentModel2 idpUploadDocumentInterface(
      IdpUploadDocumentInterface idpUploadDocumentInterface) {
    onMutation();
    this.idpUploadDocumentInterface = idpUploadDocumentInterface;
    return this;
  }

  @Override
  protected UploadedDocumentModelBase.UploadedDocumentHolder createNewHolder(ViewParent parent) {
    return new UploadedDocumentModelBase.UploadedDocumentHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UploadedDocumentModelBase.UploadedDocumentHolder object, final int position) {
    // Fails if any attribute changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(UploadedDocumentModelBase.UploadedDocumentHolder object, int position) {
    // Fails if bind itself changed an attribute.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(UploadedDocumentModelBase.UploadedDocumentHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UploadedDocumentModelBase.UploadedDocumentHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UploadedDocumentModelBase.UploadedDocumentHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UploadedDocumentModel2 show() {
    super.show();
    return this;
  }

  @Override
  public UploadedDocumentModel2 show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UploadedDocumentModel2 hide() {
    super.hide();
    return this;
  }

  @Override
  public UploadedDocumentModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public UploadedDocumentModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UploadedDocumentModel2 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UploadedDocumentModel2 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UploadedDocumentModel2 id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public UploadedDocumentModel2 id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public UploadedDocumentModel2 id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UploadedDocumentModel2 reset() {
    // Restores each attribute to its default (null or false) before the base reset.
    this.documents = null;
    this.type = null;
    allowUpload = false;
    this.idpUploadDocumentInterface = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UploadedDocumentModel2)) return false;
    if (!super.equals(o)) return false;
    UploadedDocumentModel2 that = (UploadedDocumentModel2) o;
    if (documents != null ? !documents.equals(that.documents) : that.documents != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if (allowUpload != that.allowUpload) {
      return false;
    }
    // The callback takes part in equality. If a new instance is passed on each build and its class
    // does not override equals, the model compares unequal and the row rebinds.
    if (idpUploadDocumentInterface != null ? !idpUploadDocumentInterface.equals(that.idpUploadDocumentInterface) : that.idpUploadDocumentInterface != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four constant slots before the attribute hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (documents != null ? documents.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    // Example: with super.hashCode() = 1 and every attribute null or false, the result is 31^8,
    // which wraps in int arithmetic.
    result = 31 * result + (allowUpload ? 1 : 0);
    result = 31 * result + (idpUploadDocumentInterface != null ? idpUploadDocumentInterface.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IpdUploadedDocumentEpoxyModel4_{"
        + "fileInfoList=" + documents
        + ", type=" + type
        + ", allowUpload=" + allowUpload
        + ", idpUploadDocumentInterface=" + idpUploadDocumentInterface
        + "}"
        + super.toString();
  }
}
