package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.VaccinationOrderStatus;

import app.dashboard.VaccinationStatusController;

public class VaccinationCancelledModel extends CancelledVaccinationModel implements GeneratedModel<CancelledVaccinationModel.CancelledVaccinationHolder> {
  @Override
  public VaccinationCancelledModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(CancelledVaccinationModel.CancelledVaccinationHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VaccinationCancelledModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VaccinationCancelledModel that = (VaccinationCancelledModel) o;
    if (card != null ? !card.equals(that.card) : that.card != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed slots that always contribute 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (card != null ? card.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  public VaccinationCancelledModel setCard(VaccinationOrderStatus card) {
    onMutation();
    this.card = card;
    return this;
  }

  @Override
  protected CancelledVaccinationModel.CancelledVaccinationHolder createNewHolder(ViewParent parent) {
    return new CancelledVaccinationModel.CancelledVaccinationHolder();
  }

  @Override
  public void handlePostBind(CancelledVaccinationModel.CancelledVaccinationHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CancelledVaccinationModel.CancelledVaccinationHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VaccinationCancelledModel hide() {
    super.hide();
    return this;
  }

  @Override
  public VaccinationCancelledModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VaccinationCancelledModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VaccinationCancelledModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VaccinationCancelledModel id(CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public VaccinationCancelledModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VaccinationCancelledModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VaccinationCancelledModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    return "VaccinationCancelledEpoxyModel_{"
        + "card=" + card
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  public VaccinationCancelledModel setListener(
      VaccinationStatusController.VaccinationOrderListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CancelledVaccinationModel.CancelledVaccinationHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CancelledVaccinationModel.CancelledVaccinationHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VaccinationCancelledModel reset() {
    card = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public VaccinationCancelledModel show() {
    super.show();
    return this;
  }

  @Override
  public VaccinationCancelledModel show(boolean show) {
    super.show(show);
    return this;
  }
}
