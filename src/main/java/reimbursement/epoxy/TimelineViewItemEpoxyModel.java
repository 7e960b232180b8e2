package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.OrderedClaimDocument;

import app.diagnosis.DocumentActionListener;

/**
 * Row model for one document. Equality covers expanded, hintVisible, lineHidden, number, whether a
 * listener is set, and fileInfo.
 */
public class TimelineViewItemEpoxyModel extends DocumentItemModel implements GeneratedModel<DocumentItemModel.DocumentHolder2> {
  @Override
  public void addTo(EpoxyController controller) {
    // The base add must come first so that debug validation records the state that was actually
    // added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected DocumentItemModel.DocumentHolder2 createNewHolder(ViewParent parent) {
    return new DocumentItemModel.DocumentHolder2();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimelineViewItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TimelineViewItemEpoxyModel that = (TimelineViewItemEpoxyModel) o;
    if (isExpanded() != that.isExpanded()) {
      return false;
    }
    if (isHintVisible() != that.isHintVisible()) {
      return false;
    }
    if (isLineHidden() != that.isLineHidden()) {
      return false;
    }
    if (getNumber() != that.getNumber()) {
      return false;
    }
    // Only the presence of a listener counts. Replacing one listener with another keeps the models
    // equal, so the diff will not rebind the row for that change alone.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((fileInfo != null ? !fileInfo.equals(that.fileInfo) : that.fileInfo != null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePostBind(DocumentItemModel.DocumentHolder2 object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DocumentItemModel.DocumentHolder2 object, final int position) {
    // Fails if any hashed field changed after the model was added, such as a call to setNum made
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TimelineViewItemEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (isExpanded() ? 1 : 0);
    result = 31 * result + (isHintVisible() ? 1 : 0);
    result = 31 * result + (isLineHidden() ? 1 : 0);
    // The number is added as is. With all else equal, numbers 2 and 3 give hashes exactly one
    // apart.
    result = 31 * result + getNumber();
    // This mirrors equals: the listener adds 1 or 0, never its own hash, so models that are equal
    // keep equal hashes.
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (fileInfo != null ? fileInfo.hashCode() : 0);
    return result;
  }

  @Override
  public TimelineViewItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TimelineViewItemEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TimelineViewItemEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineViewItemEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TimelineViewItemEpoxyModel id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TimelineViewItemEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * last is stored as lineHidden in the base model. equals, hashCode and toString read it back
   * through isLineHidden.
   */
  public TimelineViewItemEpoxyModel setLast(boolean last) {
    onMutation();
    super.setLineHidden(last);
    return this;

  }

  @Override
  public TimelineViewItemEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DocumentItemModel.DocumentHolder2 object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DocumentItemModel.DocumentHolder2 object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TimelineViewItemEpoxyModel setNum(int num) {
    onMutation();
    super.setNumber(num);
    return this;

  }

  @Override
  public TimelineViewItemEpoxyModel reset() {
    // Every setter-backed value returns to false, 0 or null before the base reset, matching a
    // freshly built model.
    super.setExpanded(false);
    super.setHintVisible(false);
    super.setLineHidden(false);
    super.setNumber(0);
    listener = null;
    fileInfo = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(DocumentItemModel.DocumentHolder2 holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "TimeLineViewItemEpoxyModel_{"
        + "allowUpload=" + isExpanded()
        + ", disabled=" + isHintVisible()
        + ", last=" + isLineHidden()
        + ", num=" + getNumber()
        + ", listener=" + listener
        + ", fileInfo=" + fileInfo
        + "}"
        + super.toString();
  }

  /**
   * disabled is stored through setHintVisible and is read back as isHintVisible.
   */
  public TimelineViewItemEpoxyModel setDisabled(boolean disabled) {
    onMutation();
    super.setHintVisible(disabled);
    return this;

  }

  @Override
  public TimelineViewItemEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public TimelineViewItemEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  public TimelineViewItemEpoxyModel setListener(DocumentActionListener listener) {
    onMutation();
    this.listener = listener;
    return this;

  }

  /**
   * allowUpload is stored through setExpanded, so it takes part in equality as isExpanded.
   */
  public TimelineViewItemEpoxyModel setAllowUpload(boolean allowUpload) {
    onMutation();
    super.setExpanded(allowUpload);
    return this;

  }

  public TimelineViewItemEpoxyModel setFileInfo(
      OrderedClaimDocument fileInfo) {
    onMutation();
    this.fileInfo = fileInfo;
    return this;

  }

  @Override
  public TimelineViewItemEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

}
