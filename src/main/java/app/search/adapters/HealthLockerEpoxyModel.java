package app.search.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.helper.activity.DocClickListener;
import com.melsania.helper.model.Doc;

/**
 * Epoxy row model for a Doc. equals and hashCode decide whether a diff rebinds the row, so both
 * must cover every field that changes what is shown.
 */
public class HealthLockerEpoxyModel extends DocumentModel
    implements GeneratedModel<DocumentModel.DocumentHolder2> {

  @Override
  public HealthLockerEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(DocumentModel.DocumentHolder2 holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo, so the state saved for the pre-bind and post-bind checks is the
    // state at the moment of adding.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HealthLockerEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    final HealthLockerEpoxyModel that = (HealthLockerEpoxyModel) o;
    if (document != null ? !document.equals(that.document) : that.document != null) {
      return false;
    }
    // The listener counts only as present or absent. Swapping one non-null listener for another
    // leaves the models equal, so the diff reports no change.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four always-empty slots come before the model's own fields.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (document != null ? document.hashCode() : 0);
    // Hashes only the listener's presence, as equals compares it, so equal models get equal
    // hashes.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  protected DocumentModel.DocumentHolder2 createNewHolder(ViewParent parent) {
    return new DocumentModel.DocumentHolder2();
  }

  public HealthLockerEpoxyModel setDocument(Doc document) {
    // Runs before the write, so Epoxy can reject a change to a model already added to a
    // controller.
    this.onMutation();
    this.document = document;
    return this;
  }

  @Override
  public void handlePostBind(final DocumentModel.DocumentHolder2 object, int position) {
    // Reports any field set while the view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder helper, DocumentModel.DocumentHolder2 theObject,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HealthLockerEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public HealthLockerEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HealthLockerEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HealthLockerEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HealthLockerEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HealthLockerEpoxyModel id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HealthLockerEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HealthLockerEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    return "HealthLockerEpoxyModel_{"
        + "document=" + document
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  public HealthLockerEpoxyModel setListener(DocClickListener listener) {
    this.onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DocumentHolder2 object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DocumentHolder2 object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HealthLockerEpoxyModel reset() {
    // Both fields become null before super.reset clears the base state.
    this.document = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public HealthLockerEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public HealthLockerEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
