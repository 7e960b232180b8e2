package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.CardDirective;
import com.ixbelio.android.model.CardInfo;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Builder for the blood sugar dashboard card. Every setter and override returns this so calls
 * chain, and equals plus hashCode decide whether two builds of the card count as the same model.
 */
public class DashboardLogBloodSugarEpoxyModelBuilder
        extends DashboardLogBloodSugarEpoxyModel
        implements GeneratedModel<DashboardLogBloodSugarEpoxyModel.DashboardLogBloodSugarEpoxyHolder> {
  public DashboardLogBloodSugarEpoxyModelBuilder() {
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The model is registered first. addWithDebugValidation then records its hash as the baseline
    // that handlePreBind and handlePostBind compare against.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }


  /**
   * onMutation runs before the write, so a change made after the model was added to a controller
   * is reported before the field moves.
   */
  public DashboardLogBloodSugarEpoxyModelBuilder setCardDirective(CardDirective cardDirective) {
    this.onMutation();
    this.cardDirective = cardDirective;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardLogBloodSugarEpoxyModelBuilder)) return false;
    // The parent state (id, layout, visibility) is checked before the four card fields. A null
    // field is equal only to null.
    if (!super.equals(o)) return false;
    DashboardLogBloodSugarEpoxyModelBuilder that = (DashboardLogBloodSugarEpoxyModelBuilder) o;
    if (cardInfo != null ? !cardInfo.equals(that.cardInfo) : that.cardInfo != null) {
      return false;
    }
    if (cardDirective != null ? !cardDirective.equals(that.cardDirective) : that.cardDirective != null) {
      return false;
    }
    if (consultTabCard != null ? !consultTabCard.equals(that.consultTabCard) : that.consultTabCard != null) {
      return false;
    }
    // selectedIndex is compared even though this class has no setter for it. reset puts it back to
    // 0.
    if (selectedIndex != that.selectedIndex) {
      return false;
    }
    return true;
  }


  public DashboardLogBloodSugarEpoxyModelBuilder setCardInfo(CardInfo cardInfo) {
    this.onMutation();
    this.cardInfo = cardInfo;
    return this;
  }


   @Override
  protected DashboardLogBloodSugarEpoxyHolder createNewHolder(ViewParent parent) {
    return new DashboardLogBloodSugarEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.dashboard_blood_sugar;
  }

  
  public DashboardLogBloodSugarEpoxyModelBuilder setDashBoardData(ConsultTabCard dashBoardData) {
    this.onMutation();
    this.consultTabCard = dashBoardData;
    return this;
  }


  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four fixed zero slots ahead of the model's own fields.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Every field the card shows must be hashed here. A field left out could change after add
    // without the bind-time check noticing.
    result = 31 * result + (cardInfo != null ? cardInfo.hashCode() : 0);
    result = 31 * result + (cardDirective != null ? cardDirective.hashCode() : 0);
    result = 31 * result + (consultTabCard != null ? consultTabCard.hashCode() : 0);
    result = 31 * result + selectedIndex;
    return result;
  }

  @Override
  public void handlePostBind(final DashboardLogBloodSugarEpoxyHolder object, int position) {
    // Fails if the hash changed while binding, for example when a setter is called from inside
    // bind. position only labels the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder diffInfo,
      final DashboardLogBloodSugarEpoxyHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      DashboardLogBloodSugarEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DashboardLogBloodSugarEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder reset() {
    // Fields go back to null and 0, the empty values equals and hashCode already handle, before
    // super.reset clears the parent state.
    this.cardInfo = null;
    this.cardDirective = null;
    this.consultTabCard = null;
    this.selectedIndex = 0;
    super.reset();
    return this;
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DashboardLogBloodSugarEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Labels follow setter names, not field names: dashBoardData is consultTabCard and position is
    // selectedIndex.
    return "DashboardLogBloodSugarEpoxyModel_{"
        + "cardInfo=" + cardInfo
        + ", cardDirective=" + cardDirective
        + ", dashBoardData=" + consultTabCard
        + ", position=" + selectedIndex
         + "}"
        + super.toString();
  }

  @Override
  public void unbind(DashboardLogBloodSugarEpoxyHolder holder) {
    super.unbind(holder);
  }

}
