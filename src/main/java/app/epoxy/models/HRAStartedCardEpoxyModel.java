package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ixbelio.android.model.CardDirective;
import com.ixbelio.android.model.CardInfo;

/**
 * Epoxy model for the started card. It carries cardInfo and cardDirective, and every setter
 * returns this type so calls can be chained.
 */
public class HRAStartedCardEpoxyModel extends HraStartedModel implements GeneratedModel<HraStartedModel.HraStartedHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first. addWithDebugValidation then records its state, and
    // the pre-bind and post-bind checks compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HRAStartedCardEpoxyModel)) return false;
    // The base check runs first. Two models with equal card data still differ when their ids or
    // other base state differ.
    if (!super.equals(o)) return false;
    HRAStartedCardEpoxyModel that = (HRAStartedCardEpoxyModel) o;
    // This comparison is null-safe: two null cardInfo values count as equal, and one null against
    // one set value does not.
    if (cardInfo != null ? !cardInfo.equals(that.cardInfo) : that.cardInfo != null) {
      return false;
    }
    if (cardDirective != null ? !cardDirective.equals(that.cardDirective) : that.cardDirective != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 with int wraparound. The four bare steps scale the base hash by
    // 31^4 = 923521, so a base hash of 2 becomes 1847042 before cardInfo is mixed in.
    int result = super.hashCode();
    // four empty slots
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (cardInfo != null ? cardInfo.hashCode() : 0);
    result = 31 * result + (cardDirective != null ? cardDirective.hashCode() : 0);
    return result;
  }

  @Override
  protected HraStartedModel.HraStartedHolder createNewHolder(ViewParent parent) {
    // The parent is not passed to the holder.
    return new HraStartedModel.HraStartedHolder();
  }

  public HRAStartedCardEpoxyModel cardInfo(CardInfo cardInfo) {
    // onMutation runs before the write, so Epoxy can report a change to a model already added to a
    // controller while the old value still stands.
    onMutation();
    this.cardInfo = cardInfo;
    return this;
  }

  public HRAStartedCardEpoxyModel cardDirective(CardDirective cardDirective) {
    onMutation();
    this.cardDirective = cardDirective;
    return this;
  }

  @Override
  public HRAStartedCardEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HRAStartedCardEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HRAStartedCardEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HRAStartedCardEpoxyModel id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public HRAStartedCardEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HRAStartedCardEpoxyModel id(Number... _epoxyIdArgs) {
    super.id(_epoxyIdArgs);
    return this;
  }

  @Override
  public HRAStartedCardEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HRAStartedCardEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public HRAStartedCardEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HRAStartedCardEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public HRAStartedCardEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePostBind(final HraStartedModel.HraStartedHolder object, int position) {
    // This fails when the fields differ from the state recorded in addTo once binding has
    // finished.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HraStartedModel.HraStartedHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HraStartedModel.HraStartedHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HraStartedModel.HraStartedHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(HraStartedModel.HraStartedHolder object) {
    super.unbind(object);
  }

  @Override
  public HRAStartedCardEpoxyModel reset() {
    // Both fields go back to null before super.reset() clears the base state, leaving the model as
    // if newly built.
    this.cardInfo = null;
    this.cardDirective = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "HRAStartedCardEpoxyModel_{" +
        "cardInfo=" + cardInfo +
        ", cardDirective=" + cardDirective +
        "}" + super.toString();
  }
}
