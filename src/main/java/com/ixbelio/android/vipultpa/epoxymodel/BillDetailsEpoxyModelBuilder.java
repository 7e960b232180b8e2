package com.ixbelio.android.vipultpa.epoxymodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.vipultpa.model.BillDetailsModel;
import app.billing.callbacks.BillDetailsListener;

// Concrete bill row model with fluent setters and state validation around binding.
public class BillDetailsEpoxyModelBuilder extends BillDetailsEpoxyModel implements GeneratedModel<BillDetailsEpoxyModel.BillDetailsEpoxyHolder> {
  /**
   * addWithDebugValidation runs after super.addTo so Epoxy can check later that the model was not
   * changed after being added.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * onMutation runs before the assignment so a change made after addTo is detected. The same
   * applies to both setters.
   */
  public BillDetailsEpoxyModelBuilder setBillActionInterface(BillDetailsListener billActionInterface) {
    this.onMutation();
    this.billActionInterface = billActionInterface;
    return this;
  }

  public BillDetailsEpoxyModelBuilder setBillDetailsModel(BillDetailsModel billDetailsModel) {
    this.onMutation();
    this.billDetailsModel = billDetailsModel;
    return this;
  }

  @Override
  public BillDetailsEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BillDetailsEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BillDetailsEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BillDetailsEpoxyModelBuilder id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BillDetailsEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BillDetailsEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BillDetailsEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BillDetailsEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public BillDetailsEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BillDetailsEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public BillDetailsEpoxyModelBuilder reset() {
    this.billDetailsModel = null;
    this.billActionInterface = null;
    super.reset();
    return this;
  }

  @Override
  protected BillDetailsEpoxyHolder createNewHolder(ViewParent parent) {
    return new BillDetailsEpoxyHolder();
  }

  @Override
  public BillDetailsEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_holder_bill_details_item_view;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + (billDetailsModel != null ? billDetailsModel.hashCode() : 0);
    result = 31 * result + (billActionInterface != null ? billActionInterface.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BillDetailsEpoxyModelBuilder)) return false;
    if (!super.equals(o)) return false;
    BillDetailsEpoxyModelBuilder that = (BillDetailsEpoxyModelBuilder) o;
    // Null-safe comparison: two nulls are equal, and null against non-null counts as different.
    if (billDetailsModel != null ? !billDetailsModel.equals(that.billDetailsModel) : that.billDetailsModel != null) return false;
    if (billActionInterface != null ? !billActionInterface.equals(that.billActionInterface) : that.billActionInterface != null) return false;
    return true;
  }

  @Override
  public String toString() {
    return "BillDetailsEpoxyModel_{"
        + "billDetailsModel=" + billDetailsModel
        + ", biilActionInterface=" + billActionInterface
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyController,
      final BillDetailsEpoxyModel.BillDetailsEpoxyHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BillDetailsEpoxyModel.BillDetailsEpoxyHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BillDetailsEpoxyModel.BillDetailsEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState, BillDetailsEpoxyModel.BillDetailsEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final BillDetailsEpoxyModel.BillDetailsEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
