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
 * Epoxy model over ActiveTimelineStatusModel. Equality and hash cover status, lineColor and middleCircle,
 * so diffing treats a change to any of them as a changed row.
 */
public class ClaimRaised2EpoxyModel extends ActiveTimelineStatusModel
    implements GeneratedModel<ActiveTimelineStatusModel.ActiveTimelineStatusHolder> {

  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    // Once the controller holds the model, its state is recorded here so the bind checks below can
    // detect later changes.
    addWithDebugValidation(modelCache);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClaimRaised2EpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClaimRaised2EpoxyModel that = (ClaimRaised2EpoxyModel) o;
    // Null-safe comparison: two nulls match, null against non-null does not. The same pattern
    // repeats for each field.
    if (status != null ? !status.equals(that.status) : that.status != null) {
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
    // The bind checks compare this hash with the one recorded when the model was added, so every
    // compared field must feed into it.
    int result = super.hashCode();
    // four zero-valued terms precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With all three fields null the result is super.hashCode() times 31^7, with int overflow. For
    // example, a super hash of 1 gives 1742810335.
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
    result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(final ActiveTimelineStatusModel.ActiveTimelineStatusHolder object, int position) {
    // Throws if a field changed while the view was being bound, so setters must not be called from
    // bind code.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph, ActiveTimelineStatusModel.ActiveTimelineStatusHolder object, int position) {
    // The same check runs before binding and catches setters called after the model was added to
    // the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected ActiveTimelineStatusModel.ActiveTimelineStatusHolder createNewHolder(ViewParent parent) {
    // The parent is ignored, and every call returns a new holder.
    return new ActiveTimelineStatusModel.ActiveTimelineStatusHolder();
  }

  @Override
  public ClaimRaised2EpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ClaimRaised2EpoxyModel id(long id) {
    // These overrides only narrow the return type, so a chain started with id() still reaches the
    // setters below.
    super.id(id);
    return this;
  }

  @Override
  public ClaimRaised2EpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimRaised2EpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimRaised2EpoxyModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public ClaimRaised2EpoxyModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ClaimRaised2EpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClaimRaised2EpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ClaimRaised2EpoxyModel setStatus(Status status) {
    // onMutation runs before the write, so a change to an already added model is reported before
    // any state changes.
    onMutation();
    this.status = status;
    return this;
  }

  public ClaimRaised2EpoxyModel setLineColor(LineColor lineColor) {
    onMutation();
    this.lineColor = lineColor;
    return this;
  }

  public ClaimRaised2EpoxyModel setMiddleCircle(MiddleCircle middleCircle) {
    onMutation();
    this.middleCircle = middleCircle;
    return this;
  }

  @Override
  public ClaimRaised2EpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ClaimRaised2EpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimRaised2EpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ClaimRaised2EpoxyModel reset() {
    // Fields are cleared before super.reset(), so a reset model compares equal to a freshly built
    // one.
    status = null;
    lineColor = null;
    middleCircle = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(ActiveTimelineStatusModel.ActiveTimelineStatusHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ActiveTimelineStatusModel.ActiveTimelineStatusHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ActiveTimelineStatusModel.ActiveTimelineStatusHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public String toString() {
    return "ClaimRaised2EpoxyModel_{status=" + status
        + ", lineColor=" + lineColor
        + ", middleCircle=" + middleCircle
        + "}"
        + super.toString();
  }
}
