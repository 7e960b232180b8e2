package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import com.ixbelio.android.model.DashBoardElement;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} implementation for the {@link DashboardWeightLogPlaceHolder} object.
 */
public class DashboardWeightLogPlaceholderModel extends DashboardWeightLogPlaceHolder
    implements com.airbnb.epoxy.GeneratedModel<DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel> {

  public DashboardWeightLogPlaceholderModel() {
    super();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Adding comes first, and then the model is registered so that its state can be checked at
    // bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // A match needs this exact class plus equal dashboardElement, consultTabCard and pageIndex.
    if (!(o instanceof DashboardWeightLogPlaceholderModel)) return false;
    if (!super.equals(o)) return false;
    DashboardWeightLogPlaceholderModel that = (DashboardWeightLogPlaceholderModel) o;
    // Both object fields are compared null-safely: null equals null, and null never equals a set
    // value.
    if (dashboardElement != null ? !dashboardElement.equals(that.dashboardElement) : that.dashboardElement != null) {
      return false;
    }
    if (consultTabCard != null ? !consultTabCard.equals(that.consultTabCard) : that.consultTabCard != null) {
      return false;
    }
    // pageIndex is an int, so it is compared with != rather than equals.
    if (pageIndex != that.pageIndex) {
      return false;
    }
    return true;
  }

  @Override
  public DashboardWeightLogPlaceholderModel show() {
    super.show();
    return this;
  }

  @Override
  public DashboardWeightLogPlaceholderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DashboardWeightLogPlaceholderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public void unbind(DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @androidx.annotation.NonNull DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      @androidx.annotation.NonNull DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }


  @Override
  public DashboardWeightLogPlaceholderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DashboardWeightLogPlaceholderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashboardWeightLogPlaceholderModel id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DashboardWeightLogPlaceholderModel id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DashboardWeightLogPlaceholderModel id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DashboardWeightLogPlaceholderModel id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DashboardWeightLogPlaceholderModel layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * setCardDirective writes dashboardElement and setDashBoardData writes consultTabCard. Neither
   * setter touches pageIndex. Each setter calls onMutation before the write, so a model that is
   * already added is rejected unchanged.
   */
  public DashboardWeightLogPlaceholderModel setCardDirective(DashBoardElement cardDirective) {
    onMutation();
    this.dashboardElement = cardDirective;
    return this;
  }

  public DashboardWeightLogPlaceholderModel setDashBoardData(ConsultTabCard dashBoardData) {
    onMutation();
    this.consultTabCard = dashBoardData;
    return this;
  }

  @Override
  public DashboardWeightLogPlaceholderModel spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four empty slots precede the attribute hashes.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // With a base of 1, both objects null and pageIndex 2, the result is 31^7 + 2, which wraps to
    // 1742810337.
    result = 31 * result + (dashboardElement != null ? dashboardElement.hashCode() : 0);
    result = 31 * result + (consultTabCard != null ? consultTabCard.hashCode() : 0);
    // The int is added raw as the last term, so two models that differ only by pageIndex 0 versus
    // 1 have hashes exactly 1 apart.
    result = 31 * result + pageIndex;
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.dashboard_weight_placeholder;
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder boundInfo,
      final DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel object, final int position) {
    // This throws if any attribute, pageIndex included, changed between add and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DashboardWeightLogPlaceholderModel reset() {
    dashboardElement = null;
    consultTabCard = null;
    // pageIndex returns to 0 and the objects to null before super.reset runs.
    pageIndex = 0;
    super.reset();
    return this;
  }

  @Override
  protected DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel createNewHolder(ViewParent parent) {
    return new DashboardWeightLogPlaceHolder.DashboardWeightLogPlaceModel();
  }

  @Override
  public String toString() {
    // pageIndex is printed under the label "position".
    return "DashboardWeightLogPlaceHolder_{"
        + "cardDirective=" + dashboardElement
        + ", dashBoardData=" + consultTabCard
        + ", position=" + pageIndex
        + "}" + super.toString();
  }
}
