package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.IpdStatus;

/**
 * Epoxy model for an IPD status row. Its state is ipdStatus, number and showLine. Each is set
 * through a setter that calls onMutation().
 */
public class DisabledIpdStatusModel extends IpdStatusDetailModel
        implements GeneratedModel<IpdStatusDetailModel.IpdStatusDetailHolder> {

  @Override
  public DisabledIpdStatusModel show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The public name differs from the field it writes: showBottomLine sets showLine, which equals,
   * hashCode and toString read.
   */
  public DisabledIpdStatusModel setShowBottomLine(boolean showBottomLine) {
    // onMutation() runs before the write so Epoxy can reject a change to a model that was already
    // added to a controller.
    onMutation();
    super.setShowLine(showBottomLine);
    return this;
  }

  @Override
  public DisabledIpdStatusModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(IpdStatusDetailModel.IpdStatusDetailHolder holder) {
    super.unbind(holder);
  }

  /**
   * Adds the model, then records its state so the pre- and post-bind checks can tell whether it
   * changed afterwards.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Equal models must give equal hash codes, so this must compare the same attributes that
   * hashCode folds in.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DisabledIpdStatusModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DisabledIpdStatusModel that = (DisabledIpdStatusModel) o;
    if (ipdStatus != null ? !ipdStatus.equals(that.ipdStatus) : that.ipdStatus != null) {
      return false;
    }
    if (getNumber() != that.getNumber()) {
      return false;
    }
    if (isShowLine() != that.isShowLine()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the attributes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // After the zero terms the value is super.hashCode() × 923521 (31^4), wrapping on int
    // overflow. The attributes follow in the same order equals checks them.
    result = 31 * result + (ipdStatus != null ? ipdStatus.hashCode() : 0);
    result = 31 * result + getNumber();
    result = 31 * result + (isShowLine() ? 1 : 0);
    return result;
  }

  @Override
  protected IpdStatusDetailModel.IpdStatusDetailHolder createNewHolder(ViewParent parent) {
    return new IpdStatusDetailModel.IpdStatusDetailHolder();
  }

  /**
   * Throws if any attribute was set while this model was being bound.
   */
  @Override
  public void handlePostBind(final IpdStatusDetailModel.IpdStatusDetailHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Throws if an attribute changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder eh, final IpdStatusDetailModel.IpdStatusDetailHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DisabledIpdStatusModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DisabledIpdStatusModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DisabledIpdStatusModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DisabledIpdStatusModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DisabledIpdStatusModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DisabledIpdStatusModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DisabledIpdStatusModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * setIndex writes number, which toString shows as index.
   */
  public DisabledIpdStatusModel setIndex(int index) {
    onMutation();
    super.setNumber(index);
    return this;
  }

  @Override
  public String toString() {
    return "DisabledEpoxyModel_{ipdStatus=" + ipdStatus
        + ", index=" + getNumber()
        + ", showBottomLine=" + isShowLine()
        + "}"
        + super.toString();
  }

  public DisabledIpdStatusModel setIpdStatus(IpdStatus ipdStatus) {
    onMutation();
    this.ipdStatus = ipdStatus;
    return this;
  }

  @Override
  public DisabledIpdStatusModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IpdStatusDetailModel.IpdStatusDetailHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      IpdStatusDetailModel.IpdStatusDetailHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Restores the defaults null, 0 and false before the superclass reset, so a reused model keeps
   * no status from an earlier row.
   */
  @Override
  public DisabledIpdStatusModel reset() {
    ipdStatus = null;
    super.setNumber(0);
    super.setShowLine(false);
    super.reset();
    return this;
  }

  @Override
  public DisabledIpdStatusModel show() {
    super.show();
    return this;
  }
}
