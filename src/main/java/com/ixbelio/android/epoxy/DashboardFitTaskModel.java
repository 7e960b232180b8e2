package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Row model for dashboard_step_goal. consultTabCard, context and isFitbit all take part in equals
 * and hashCode, which decide when the row is rebound.
 */
public class DashboardFitTaskModel
    extends DashboardFitTaskEpoxyModel
    implements GeneratedModel<DashboardFitTaskEpoxyModel.DasboardFitTaskEpoxyViewHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The hash recorded here is the baseline that handlePreBind and handlePostBind compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final DasboardFitTaskEpoxyViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DasboardFitTaskEpoxyViewHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DasboardFitTaskEpoxyViewHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull DasboardFitTaskEpoxyViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, @NonNull DasboardFitTaskEpoxyViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected DasboardFitTaskEpoxyViewHolder createNewHolder(ViewParent parent) {
    return new DasboardFitTaskEpoxyViewHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.dashboard_step_goal;
  }

  public DashboardFitTaskModel setConsultTabCard(ConsultTabCard consultTabCard) {
    onMutation();
    this.card = consultTabCard;
    return this;
  }

  /**
   * The Context is part of equality. Passing a Context that its equals does not match makes the
   * model unequal even when the card and flag are the same.
   */
  public DashboardFitTaskModel setContext(Context context) {
    onMutation();
    this.context = context;
    // The Context is held by reference until reset clears it.
    return this;
  }

  public DashboardFitTaskModel setFitbit(boolean isFitbit) {
    onMutation();
    this.useLocalData = isFitbit;
    return this;
  }

  @Override
  public DashboardFitTaskModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DashboardFitTaskModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashboardFitTaskModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DashboardFitTaskModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DashboardFitTaskModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DashboardFitTaskModel id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public DashboardFitTaskModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DashboardFitTaskModel show() {
    super.show();
    return this;
  }

  @Override
  public DashboardFitTaskModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DashboardFitTaskModel hide() {
    super.hide();
    return this;
  }

  @Override
  public DashboardFitTaskModel spanSizeOverride(@Nullable
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DashboardFitTaskModel reset() {
    card = null;
    context = null;
    // false is the default, so a reset model matches one with setFitbit(false).
    useLocalData = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DashboardFitTaskModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DashboardFitTaskModel that = (DashboardFitTaskModel) o;
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    // The flag is compared last, after both object fields.
    return useLocalData == that.useLocalData;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    // The flag contributes 1 or 0, matching the boolean comparison in equals.
    result = 31 * result + (useLocalData ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DashboardFitTaskEpoxyModel_{consultTabCard=" + card + ", context=" + context
        + ", isFitbit=" + useLocalData + "}" + super.toString();
  }
}
