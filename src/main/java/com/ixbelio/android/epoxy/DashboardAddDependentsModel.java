package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Epoxy model for the dependents card. Its only bound field is card, which is part of equals and
 * hashCode, so changing card makes Epoxy see a different model.
 */
public class DashboardAddDependentsModel extends DashboardAddDependentsEpoxyModel implements GeneratedModel<DashboardAddDependentsEpoxyModel.DashboardAddDependentsEpoxyHolder> {
  @Override
  public void addTo(EpoxyController modelCache) {
    super.addTo(modelCache);
    // Runs after the parent's addTo and records the state that handlePreBind and handlePostBind
    // later compare against.
    addWithDebugValidation(modelCache);
  }

  @Override
  protected DashboardAddDependentsEpoxyHolder createNewHolder(ViewParent parent) {
    return new DashboardAddDependentsEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.dashboard_layout_dependents;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      DashboardAddDependentsEpoxyModel.DashboardAddDependentsEpoxyHolder object, int position) {
    // Throws if card or any other compared state changed after the model was added. Set everything
    // before adding the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DashboardAddDependentsEpoxyModel.DashboardAddDependentsEpoxyHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DashboardAddDependentsEpoxyModel.DashboardAddDependentsEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DashboardAddDependentsEpoxyModel.DashboardAddDependentsEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public DashboardAddDependentsModel setDashBoardData(ConsultTabCard dashBoardData) {
    // onMutation must run before the assignment so that writes to a model already added to a
    // controller are rejected.
    onMutation();
    this.card = dashBoardData;
    return this;
  }

  @Override
  public void unbind(DashboardAddDependentsEpoxyModel.DashboardAddDependentsEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public DashboardAddDependentsModel reset() {
    // card goes back to null, as in a new instance. The parent's reset clears the rest.
    this.card = null;
    super.reset();
    return this;
  }

  @Override
  public DashboardAddDependentsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DashboardAddDependentsModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashboardAddDependentsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DashboardAddDependentsModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DashboardAddDependentsModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DashboardAddDependentsModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DashboardAddDependentsModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DashboardAddDependentsModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DashboardAddDependentsModel show() {
    super.show();
    return this;
  }

  @Override
  public DashboardAddDependentsModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DashboardAddDependentsModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "DashboardAddDependentsEpoxyModel_{"
        + "dashBoardData=" + card
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DashboardAddDependentsModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DashboardAddDependentsModel that = (DashboardAddDependentsModel) o;
    // A null card equals only another null card. Otherwise ConsultTabCard's own equals decides
    // whether the model changed.
    if ((card != null ? !card.equals(that.card) : that.card != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Keep this in step with equals: any field added there must also be added here.
    int result = super.hashCode();
    // four empty slots, each contributing 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Each step multiplies by 31. With card null, the result is super.hashCode() times 31^5
    // (28,629,151), and int overflow wraps.
    result = 31 * result + (card != null ? card.hashCode() : 0);
    return result;
  }
}
