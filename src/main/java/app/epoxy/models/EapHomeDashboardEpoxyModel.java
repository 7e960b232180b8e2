package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Dashboard card model backed by one consult card. That card is the only field this class adds to
 * equals and hashCode, and the two must stay in step.
 */
public class EapHomeDashboardEpoxyModel
    extends EapPracticeCardModel
    implements GeneratedModel<EapPracticeCardModel.EapPracticeCardHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The hash is recorded after the parent has added the model. It is the reference the pre- and
    // post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EapHomeDashboardEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EapHomeDashboardEpoxyModel that = (EapHomeDashboardEpoxyModel) o;
    // Compared with equals, and two nulls count as equal. A card whose own equals ignores a
    // visible field will not cause a rebind when that field changes.
    if ((consultTabCard != null ? !consultTabCard.equals(that.consultTabCard) : that.consultTabCard != null)) {
      return false;
    }
    return true;
  }

  /**
   * onMutation runs before the card is stored, so replacing it after the model is in a controller
   * is rejected.
   */
  public EapHomeDashboardEpoxyModel setConsultTabCard(ConsultTabCard consultTabCard) {
    onMutation();
    this.consultTabCard = consultTabCard;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero steps only scale the running value: a parent hash h gives h * 923521, then 31
    // times that plus the card hash, or plus 0 for null.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (consultTabCard != null ? consultTabCard.hashCode() : 0);
    return result;
  }

  @Override
  protected EapPracticeCardHolder createNewHolder(ViewParent parent) {
    return new EapPracticeCardHolder();
  }

  @Override
  public void handlePostBind(final EapPracticeCardHolder object, int position) {
    // Throws if binding changed the card or another hashed field.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EapPracticeCardHolder object) {
    super.unbind(object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EapPracticeCardHolder object,
      final int position) {
    // Throws if the card changed between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EapHomeDashboardEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public EapHomeDashboardEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EapHomeDashboardEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EapHomeDashboardEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EapHomeDashboardEpoxyModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EapHomeDashboardEpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EapHomeDashboardEpoxyModel id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public EapHomeDashboardEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EapPracticeCardHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    return "EAPHomeDashboardEpoxyModel_{"
        + "consultTabCard=" + consultTabCard
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EapPracticeCardHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EapHomeDashboardEpoxyModel reset() {
    // Cleared before the parent reset, so a reused model carries no old card.
    consultTabCard = null;
    super.reset();
    return this;
  }

  @Override
  public EapHomeDashboardEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public EapHomeDashboardEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EapHomeDashboardEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
