package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * Epoxy model over TimelineStatusModel. Equality and hash cover status, the base class's
 * highlighted flag, lineColor and middleCircle.
 */
public class ClaimRaisedEpoxyModel extends TimelineStatusModel
    implements GeneratedModel<TimelineStatusModel.TimelineViewHolder> {

  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    // Records the model's state after adding so the bind checks can compare against it.
    addWithDebugValidation(modelCache);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClaimRaisedEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClaimRaisedEpoxyModel that = (ClaimRaisedEpoxyModel) o;
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    // The highlight flag lives in the base class and is read through its getter, so a change made
    // through the base setter also changes equality.
    if (isHighlighted() != that.isHighlighted()) {
      return false;
    }
    if (lineColor != null ? !lineColor.equals(that.lineColor) : that.lineColor != null) {
      return false;
    }
    if (middleCircle != null ? !middleCircle.equals(that.middleCircle) : that.middleCircle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every compared field, including the highlight flag, must feed into this hash, since the bind
    // checks rely on it.
    int result = super.hashCode();
    // four zero-valued terms precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (status != null ? status.hashCode() : 0);
    // With super hash 1, all fields null and no highlight, the result wraps to -1807454463 (31^8
    // as an int). Highlighting adds 29791 (31^3), because three more terms follow.
    result = 31 * result + (isHighlighted() ? 1 : 0);
    result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
    result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(final TimelineViewHolder object, int position) {
    // Throws if any of the four compared values changed during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, TimelineViewHolder object, int position) {
    // Throws if a setter, or the base highlight setter, ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected TimelineViewHolder createNewHolder(ViewParent parent) {
    return new TimelineViewHolder();
  }

  @Override
  public ClaimRaisedEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ClaimRaisedEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClaimRaisedEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimRaisedEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimRaisedEpoxyModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public ClaimRaisedEpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ClaimRaisedEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClaimRaisedEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ClaimRaisedEpoxyModel setStatus(Status status) {
    // onMutation runs before the write so that a change to an added model is caught first.
    onMutation();
    this.status = status;
    return this;
  }

  public ClaimRaisedEpoxyModel setLineColor(LineColor lineColor) {
    onMutation();
    this.lineColor = lineColor;
    return this;
  }

  public ClaimRaisedEpoxyModel setMiddleCircle(MiddleCircle middleCircle) {
    onMutation();
    this.middleCircle = middleCircle;
    return this;
  }

  @Override
  public ClaimRaisedEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ClaimRaisedEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimRaisedEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClaimRaisedEpoxyModel reset() {
    status = null;
    // The flag goes through the base setter because it is not a field set in this class. Resetting
    // it to false matches a fresh model.
    super.setHighlighted(false);
    lineColor = null;
    middleCircle = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(TimelineViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TimelineViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TimelineViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public String toString() {
    return "ClaimRaisedEpoxyModel_{status=" + status
        + ", previousActive=" + isHighlighted()
        + ", lineColor=" + lineColor
        + ", middleCircle=" + middleCircle
        + "}"
        + super.toString();
  }
}
