package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import listeners.ActivityClickListener;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Row model for the meal log card. consultTabCard, context and mealTracker all feed equals and
 * hashCode, so a change to any of them rebinds the row on the next diff.
 */
public class DashboardMealLogModelBuilder extends DashboardMealLogEpoxyModel
    implements GeneratedModel<DashboardMealLogEpoxyModel.DashboardMealLogEpoxyHolder> {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // addWithDebugValidation follows the parent's add, so the check sees the model already in the
    // collector.
    addWithDebugValidation(modelCollector);
  }

  public DashboardMealLogModelBuilder setConsultTabCard(ConsultTabCard consultTabCard) {
    // onMutation() comes before the write, so a change after the model was added is reported
    // before the field changes.
    onMutation();
    this.consultTabCard = consultTabCard;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DashboardMealLogModelBuilder)) {
      return false;
    }
    // Parent state is compared first. The three fields below must match the set hashed in
    // hashCode.
    if (!super.equals(o)) {
      return false;
    }
    DashboardMealLogModelBuilder that = (DashboardMealLogModelBuilder) o;
    // Each field is compared null-safely, and two nulls count as equal.
    if (consultTabCard != null ? !consultTabCard.equals(that.consultTabCard) : that.consultTabCard != null) {
      return false;
    }
    // Context and the listener use their own equals. A fresh instance on each build can make an
    // unchanged card look changed and rebind.
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (mealTracker != null ? !mealTracker.equals(that.mealTracker) : that.mealTracker != null) {
      return false;
    }
    return true;}

  public DashboardMealLogModelBuilder setContext(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  @Override
  protected DashboardMealLogEpoxyHolder createNewHolder(ViewParent parent) {
    // parent is ignored, and the holder is created empty.
    return new DashboardMealLogEpoxyHolder();}

  @Override
  protected int getDefaultLayout() {
    // This applies only while layout(int) has not set another resource.
    return R.layout.dashboard_meal_log_new;
  }

  @Override
  public void handlePostBind(DashboardMealLogEpoxyHolder holder, int position) {
    // Fails if the bind call altered hashed state. position only goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);}

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four constant slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // After the zero slots the value is the parent hash times 31^4 (1 becomes 923521). Each field
    // then adds one more multiply by 31, with int overflow wrapping.
    result = 31 * result + (consultTabCard != null ? consultTabCard.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (mealTracker != null ? mealTracker.hashCode() : 0);
    return result;}

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DashboardMealLogEpoxyHolder viewHolder,
      final int position) {
    // Catches a change made after the model was added and before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);}

  @Override
  public DashboardMealLogModelBuilder hide() {
    super.hide();
    return this;}

  @Override
  public DashboardMealLogModelBuilder id(long id) {
    super.id(id);
    return this;}

  @Override
  public DashboardMealLogModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;}

  @Override
  public DashboardMealLogModelBuilder id(CharSequence key) {
    super.id(key);
    return this;}

  @Override
  public DashboardMealLogModelBuilder id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;}

  @Override
  public DashboardMealLogModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;}

  @Override
  public DashboardMealLogModelBuilder id(Number... ids) {
    super.id(ids);
    return this;}

  @Override
  public DashboardMealLogModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;}

  public DashboardMealLogModelBuilder setOnMealTypeSelected(ActivityClickListener mealType) {
    onMutation();
    // This setter fills mealTracker, and toString labels that field onMealTypeSelected.
    this.mealTracker = mealType;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, DashboardMealLogEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);}

  @Override
  public void onVisibilityStateChanged(int visibilityState, DashboardMealLogEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);}

  @Override
  public String toString() {
    return "DashboardMealLogEpoxyModel_{"+
        "consultTabCard=" + consultTabCard +
        ", context=" + context +
        ", onMealTypeSelected=" + mealTracker +
        "}" + super.toString();}

  @Override
  public DashboardMealLogModelBuilder reset() {
    // All three fields are cleared before the parent resets, so no card, context or listener from
    // the last use remains.
    consultTabCard = null;
    context = null;
    mealTracker = null;
    super.reset();
    return this;}

  @Override
  public DashboardMealLogModelBuilder show() {
    super.show();
    return this;}

  @Override
  public DashboardMealLogModelBuilder show(boolean show) {
    super.show(show);
    return this;}

  @Override
  public DashboardMealLogModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DashboardMealLogEpoxyHolder holder) {
    super.unbind(holder);}

}
