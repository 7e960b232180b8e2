package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Adds no state of its own, so equality and hashing come from the base model alone.
 */
public class CashlessStatusInfoEpoxyModel extends PlaceholderEpoxyModel2 implements GeneratedModel<PlaceholderEpoxyModel2.PlaceholderViewHolder> {

  /**
   * After registering with the controller, this records the model's state so the bind checks below
   * can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  protected PlaceholderViewHolder createNewHolder(ViewParent parent) {
    return new PlaceholderViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CashlessStatusInfoEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CashlessStatusInfoEpoxyModel that = (CashlessStatusInfoEpoxyModel) o;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each of these steps adds zero, so the result is super.hashCode() times 31^4, wrapping on int
    // overflow. A base hash of 1 gives 923521.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  /**
   * This and the other id, layout, show, hide and reset overrides only narrow the return type so
   * calls can be chained on this class.
   */
  @Override
  public CashlessStatusInfoEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CashlessStatusInfoEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CashlessStatusInfoEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CashlessStatusInfoEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public CashlessStatusInfoEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CashlessStatusInfoEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CashlessStatusInfoEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PlaceholderViewHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlaceholderViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CashlessStatusInfoEpoxyModel reset() {
    super.reset();
    return this;
  }

  @Override
  public CashlessStatusInfoEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public CashlessStatusInfoEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CashlessStatusInfoEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(PlaceholderViewHolder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "CashlessStatusInfoEpoxyModel_{}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder relayout, final PlaceholderViewHolder viewHolder, final int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final PlaceholderViewHolder _holder, final int _position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", _position);
  }

  @Override
  public CashlessStatusInfoEpoxyModel hide() {
    super.hide();
    return this;
  }
}
