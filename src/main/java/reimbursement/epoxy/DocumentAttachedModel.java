package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.OrderedClaimDocument;

import java.util.List;

/**
 * Epoxy model for a list of attached documents. documents is its only attribute.
 */
public class DocumentAttachedModel extends DocumentListModel implements GeneratedModel<DocumentListModel.DocumentListHolder> {

  /**
   * Adds the model, then records its state so later bind checks can detect a change.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DocumentAttachedModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DocumentAttachedModel that = (DocumentAttachedModel) o;
    // List.equals compares element by element in order, so the same documents in a different order
    // count as a change.
    if (documentList != null ? !documentList.equals(that.documentList) : that.documentList != null) {
      return false;
    }
    return true;
  }

  @Override
  protected DocumentListModel.DocumentListHolder createNewHolder(ViewParent parent) {
    return new DocumentListModel.DocumentListHolder();
  }

  /**
   * Stores the caller's list, not a copy. Changing that list after the model is added changes its
   * hash and trips the bind checks.
   */
  public DocumentAttachedModel setDocumentList(List<OrderedClaimDocument> documentList) {
    onMutation();
    this.documentList = documentList;
    return this;
  }

  /**
   * Throws if the document list changed during bind.
   */
  @Override
  public void handlePostBind(final DocumentListModel.DocumentListHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the attributes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With a null list the result is super.hashCode() × 923521 × 31. An empty list hashes to 1, so
    // it differs from null.
    result = 31 * result + (documentList != null ? documentList.hashCode() : 0);
    return result;
  }

  /**
   * Throws if the list changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder eh,
      final DocumentListModel.DocumentListHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DocumentAttachedModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DocumentAttachedModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DocumentAttachedModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DocumentAttachedModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DocumentAttachedModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DocumentAttachedModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DocumentAttachedModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DocumentAttachedModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DocumentListModel.DocumentListHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DocumentListModel.DocumentListHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears the list before the superclass reset so a reused model shows no earlier documents.
   */
  @Override
  public DocumentAttachedModel reset() {
    documentList = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "DocumentAttachedEpoxyModel_{"
        + "documentList=" + documentList
        + "}"
        + super.toString();
  }

  @Override
  public DocumentAttachedModel show() {
    super.show();
    return this;
  }

  @Override
  public DocumentAttachedModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DocumentAttachedModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(DocumentListModel.DocumentListHolder holder) {
    super.unbind(holder);

  }
}
