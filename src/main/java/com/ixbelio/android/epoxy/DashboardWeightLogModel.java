package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.CardInfo;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.DashBoardElement;

/**
 * Epoxy model for the dashboard weight log card. pageIndex has no setter here, yet it still counts
 * in equals, hashCode and toString, which prints it as position.
 */
public class DashboardWeightLogModel extends DashboardWeightLogEpoxyModel implements GeneratedModel<DashboardWeightLogEpoxyModel.DashboardWeightLogEpoxyHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first. addWithDebugValidation then records the state that the bind
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * onMutation runs before the write so that a change made after the model was added to a
   * controller is caught.
   */
  public DashboardWeightLogModel setCardInfo(CardInfo cardInfo) {
    onMutation();
    this.cardInfo = cardInfo;
    return this;
  }

  /**
   * setCardDirective writes dashboardElement, and setDashBoardData writes consultTabCard.
   */
  public DashboardWeightLogModel setCardDirective(DashBoardElement cardDirective) {
    onMutation();
    this.dashboardElement = cardDirective;
    return this;
  }

  public DashboardWeightLogModel setDashBoardData(ConsultTabCard dashBoardData) {
    onMutation();
    this.consultTabCard = dashBoardData;
    return this;
  }

  @Override
  protected DashboardWeightLogEpoxyHolder createNewHolder(ViewParent parent) {
    return new DashboardWeightLogEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.dashboard_weight_log;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DashboardWeightLogEpoxyHolder object,
      final int position) {
    // Fails when the state no longer matches what addTo recorded, meaning a field changed between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DashboardWeightLogEpoxyHolder object, int position) {
    // The same check after bind catches a bind that writes into cardInfo, dashboardElement,
    // consultTabCard or pageIndex.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(
      int visibilityState,
      DashboardWeightLogEpoxyModel.DashboardWeightLogEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DashboardWeightLogEpoxyModel.DashboardWeightLogEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void unbind(DashboardWeightLogEpoxyModel.DashboardWeightLogEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public DashboardWeightLogModel reset() {
    // Everything returns to its default before super.reset: object fields become null and
    // pageIndex becomes 0. Null is valid, because equals and hashCode treat it as a value.
    this.cardInfo = null;
    this.dashboardElement = null;
    this.consultTabCard = null;
    this.pageIndex = 0;
    super.reset();
    return this;
  }

  @Override
  public DashboardWeightLogModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride) {
    super.spanSizeOverride(onSpanSizeOverride);
    return this;
  }

  @Override
  public DashboardWeightLogModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DashboardWeightLogModel show() {
    super.show();
    return this;
  }

  @Override
  public DashboardWeightLogModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DashboardWeightLogModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DashboardWeightLogModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashboardWeightLogModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DashboardWeightLogModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DashboardWeightLogModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DashboardWeightLogModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DashboardWeightLogModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardWeightLogModel)) return false;
    if (!super.equals(o)) return false;
    DashboardWeightLogModel that = (DashboardWeightLogModel) o;
    if (cardInfo != null ? !cardInfo.equals(that.cardInfo) : that.cardInfo != null) {
      return false;
    }
    if (dashboardElement != null ? !dashboardElement.equals(that.dashboardElement) : that.dashboardElement != null) {
      return false;
    }
    if (consultTabCard != null ? !consultTabCard.equals(that.consultTabCard) : that.consultTabCard != null) {
      return false;
    }
    // pageIndex is a primitive, so it is compared with != rather than equals.
    if (pageIndex != that.pageIndex) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super hash h, null objects and pageIndex 2, the result is h*31^7 + 2, where
    // the zero slots alone give h*923521. int overflow wraps.
    int result = super.hashCode();
    // four fixed zero slots come before the field hashes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (cardInfo != null ? cardInfo.hashCode() : 0);
    result = 31 * result + (dashboardElement != null ? dashboardElement.hashCode() : 0);
    result = 31 * result + (consultTabCard != null ? consultTabCard.hashCode() : 0);
    result = 31 * result + pageIndex;
    return result;
  }

  @Override
  public String toString() {
    return "DashboardWeightLogEpoxyModel_{"
        + "cardInfo=" + cardInfo
        + ", cardDirective=" + dashboardElement
        + ", dashBoardData=" + consultTabCard
        + ", position=" + pageIndex
        + "}"
        + super.toString();
  }
}
