package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.IpdStatus;

/**
 * Adds equality, hashing and change checks over ipdStatus on top of the base model.
 */
public class ClaimDeniedEpoxyModel extends IpdStatusModel3 implements GeneratedModel<IpdStatusModel3.IpdStatusHolder> {

  /**
   * After registering, this records the state the bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClaimDeniedEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ClaimDeniedEpoxyModel that = (ClaimDeniedEpoxyModel) o;
    // Compared with IpdStatus.equals. Editing the status in place after adding trips the bind
    // check rather than being treated as a new value.
    if ((ipdStatus != null ? !ipdStatus.equals(that.ipdStatus) : that.ipdStatus != null)) {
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
    // With a base hash of 1 and no status, the four zero steps give 923521, and this step gives
    // 28629151.
    result = 31 * result + (ipdStatus != null ? ipdStatus.hashCode() : 0);
    return result;
  }

  @Override
  protected IpdStatusHolder createNewHolder(ViewParent parent) {
    return new IpdStatusHolder();
  }

  @Override
  public ClaimDeniedEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public ClaimDeniedEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClaimDeniedEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClaimDeniedEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClaimDeniedEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ClaimDeniedEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ClaimDeniedEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ClaimDeniedEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IpdStatusHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IpdStatusHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Clears ipdStatus before the base reset, so a reused instance starts empty.
   */
  @Override
  public ClaimDeniedEpoxyModel reset() {
    ipdStatus = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "ClaimDeniedEpoxyModel_{"
        + "ipdStatus=" + ipdStatus
        + "}" + super.toString();
  }

  @Override
  public ClaimDeniedEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public ClaimDeniedEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClaimDeniedEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(IpdStatusHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder relayout, final IpdStatusHolder viewHolder, final int position) {
    // Fails if ipdStatus changed between add and bind; the position only goes into the error.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final IpdStatusHolder _holder, final int _position) {
    // Catches changes made during bind itself.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _position);
  }

  /**
   * onMutation runs before the write so changing a model that is already added is caught.
   */
  public ClaimDeniedEpoxyModel setIpdStatus(IpdStatus ipdStatus) {
    onMutation();
    this.ipdStatus = ipdStatus;
    return this;
  }
}
