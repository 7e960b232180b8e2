package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.OrderedClaimDocument;

/**
 * Concrete Epoxy model for DocumentsModel. Its two attributes, showBottomLine and documentsInfo,
 * are both compared in equals and hashCode.
 */
public class SingleDocumentTypeHolderModel extends DocumentsModel implements GeneratedModel<DocumentsModel.Holder> {

  public SingleDocumentTypeHolderModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This layout id will be used when building a view holder for this model. The view holder's
   * item view will be inflated from this layout id.
   */
  @Override
  public SingleDocumentTypeHolderModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public SingleDocumentTypeHolderModel showBottomLine(boolean showBottomLine) {
    onMutation();
    // The flag goes through the base class setter rather than a field here. It is read back with
    // isShowBottomLine() in equals, hashCode and toString.
    super.setShowBottomLine(showBottomLine);
    return this;
  }

  public SingleDocumentTypeHolderModel documentsInfo(OrderedClaimDocument documentsInfo) {
    // onMutation() comes first, so a change made after the model is added to a controller is
    // caught.
    onMutation();
    this.documentsInfo = documentsInfo;
    return this;
  }

  @Override
  protected DocumentsModel.Holder createNewHolder(ViewParent parent) {
    return new DocumentsModel.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DocumentsModel.Holder object,
      final int position) {
    // Fails if either attribute changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DocumentsModel.Holder object, int position) {
    // Fails if bind itself changed an attribute.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DocumentsModel.Holder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DocumentsModel.Holder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DocumentsModel.Holder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SingleDocumentTypeHolderModel show() {
    super.show();
    return this;
  }

  @Override
  public SingleDocumentTypeHolderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SingleDocumentTypeHolderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public SingleDocumentTypeHolderModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SingleDocumentTypeHolderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SingleDocumentTypeHolderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SingleDocumentTypeHolderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SingleDocumentTypeHolderModel id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public SingleDocumentTypeHolderModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SingleDocumentTypeHolderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SingleDocumentTypeHolderModel reset() {
    // showBottomLine resets to false and documentsInfo to null before the base state is reset.
    super.setShowBottomLine(false);
    this.documentsInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SingleDocumentTypeHolderModel)) return false;
    if (!super.equals(o)) return false;
    SingleDocumentTypeHolderModel that = (SingleDocumentTypeHolderModel) o;
    if (isShowBottomLine() != that.isShowBottomLine()) {
      return false;
    }
    // Two null documentsInfo values count as equal. Otherwise OrderedClaimDocument.equals decides
    // whether Epoxy rebinds.
    if (documentsInfo != null ? !documentsInfo.equals(that.documentsInfo) : that.documentsInfo != null) {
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
    // Example: with super.hashCode() = 1, showBottomLine true and documentsInfo null, the result
    // is 31^6 + 31 = 887503712.
    result = 31 * result + (isShowBottomLine() ? 1 : 0);
    result = 31 * result + (documentsInfo != null ? documentsInfo.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SingleDocumentTypeHolderEpoxyModel_{"
        + "showBottomLine=" + isShowBottomLine()
        + ", documentsInfo=" + documentsInfo
        + "}"
        + super.toString();
  }
}
