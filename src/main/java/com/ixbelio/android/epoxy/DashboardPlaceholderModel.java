package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Epoxy placeholder model for a dashboard row. The card and sortOrder decide equality.
 */
public class DashboardPlaceholderModel extends DashboardBloodSugarPlaceHolder
    implements GeneratedModel<DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo so that the recorded state is the baseline for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel createNewHolder(
      ViewParent parent) {
    return new DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.dashboard_blood_pressure_placeholder;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder _epoxyController,
      final DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel holder,
      final int position) {
    // Throws if the card was set after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      final DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * These overrides only narrow the return type so that builder chains keep this class.
   */
  @Override
  public DashboardPlaceholderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DashboardPlaceholderModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashboardPlaceholderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DashboardPlaceholderModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public DashboardPlaceholderModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DashboardPlaceholderModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DashboardPlaceholderModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DashboardBloodSugarPlaceHolder.DashboardBloodSugarPlaceModel holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The value is stored in card, and toString prints it as dashBoardData. onMutation runs first,
   * so a rejected change leaves card untouched.
   */
  public DashboardPlaceholderModel setDashBoardData(ConsultTabCard dashBoardData) {
    onMutation();
    this.card = dashBoardData;
    return this;
  }

  @Override
  public DashboardPlaceholderModel reset() {
    this.card = null;
    // No setter in this class changes sortOrder. reset puts it back to 0, and toString prints it
    // as position.
    this.sortOrder = 0;
    super.reset();
    return this;
  }

  @Override
  public DashboardPlaceholderModel show() {
    super.show();
    return this;
  }

  @Override
  public DashboardPlaceholderModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DashboardPlaceholderModel hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    return "DashboardBloodSugarPlaceHolder_{"
        + "dashBoardData=" + card
        + ", position=" + sortOrder
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DashboardPlaceholderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    com.ixbelio.android.epoxy.DashboardPlaceholderModel that = (com.ixbelio.android.epoxy.DashboardPlaceholderModel) o;
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    // sortOrder takes part in equality, so two models with the same card but different sortOrder
    // differ.
    if (sortOrder != that.sortOrder) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always contribute 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (card != null ? card.hashCode() : 0);
    // With a super hash of 0, a null card and sortOrder 2: 0, then 0*31 + 2 = 2.
    result = 31 * result + sortOrder;
    return result;
  }

  @Override
  public DashboardPlaceholderModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
