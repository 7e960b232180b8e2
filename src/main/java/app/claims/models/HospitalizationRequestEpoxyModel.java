package app.claims.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.HospitalCard;

import app.policies.PolicySectionsController;

/**
 * Both hospitalCard and listener are compared with equals and included in the hash. A change to
 * either, after adding, is detected at bind time.
 */
public class HospitalizationRequestEpoxyModel extends HospitalizationRequestItem implements
    GeneratedModel<HospitalizationRequestItem.HospitalizationRequestHolder> {

  public HospitalizationRequestEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public void unbind( HospitalizationRequestHolder object) {
    super.unbind(object);
  }

  public void addTo( com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records the hash that handlePreBind and handlePostBind later check against.
    addWithDebugValidation(controller);
  }
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HospitalizationRequestEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    HospitalizationRequestEpoxyModel that = (HospitalizationRequestEpoxyModel) o;
    // Null on only one side makes the models unequal. Two nulls count as equal.
    if (hospitalCard != null ? !hospitalCard.equals(that.hospitalCard)
        : that.hospitalCard != null) return false;
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
    return true;
  }

  public int hashCode() {
    int result = super.hashCode();
    // Zero terms scale the base hash by 31 each. Super hash h becomes h * 923521 after four, with
    // int wraparound.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (hospitalCard != null ? hospitalCard.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  protected HospitalizationRequestHolder createNewHolder( ViewParent parent) {
    return new HospitalizationRequestHolder();
  }

  public void handlePostBind( HospitalizationRequestItem.HospitalizationRequestHolder object,
      int position) {
    // Throws if binding itself altered state covered by hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind( EpoxyViewHolder viewHolder,
       HospitalizationRequestHolder object,
      int position) {
    // Throws if the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public HospitalizationRequestEpoxyModel hospitalCard(
      HospitalCard hospitalCard) {
    // Runs before the field is set, so Epoxy can reject changes to a model already added to a
    // controller.
    onMutation();
    this.hospitalCard = hospitalCard;
    return this;
  }

  /**
   * Builder overrides return this class so chained calls keep the concrete type.
   */
  public HospitalizationRequestEpoxyModel hide() {
    super.hide();
    return this;
  }

  public HospitalizationRequestEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public HospitalizationRequestEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public HospitalizationRequestEpoxyModel id( CharSequence key) {
    super.id(key);
    return this;
  }

  public HospitalizationRequestEpoxyModel id( CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public HospitalizationRequestEpoxyModel id( CharSequence key,  CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public HospitalizationRequestEpoxyModel id( Number... keys) {
    super.id(keys);
    return this;
  }

  public HospitalizationRequestEpoxyModel layout( int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public String toString() {
    return "HospitalizationRequestEpoxyModel_{" +
        "hospitalCard=" + hospitalCard +
        ", listener=" + listener +
        "}" + super.toString();
  }

  public HospitalizationRequestEpoxyModel listener(
      PolicySectionsController.PolicyActionListener listener) {
    // Same rule as hospitalCard: validate first, then assign.
    onMutation();
    this.listener = listener;
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,  HospitalizationRequestHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public void onVisibilityStateChanged(int visibilityState,
       HospitalizationRequestItem.HospitalizationRequestHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public HospitalizationRequestEpoxyModel reset() {
    // Clears this class's fields before the base reset, so reuse starts from null card and
    // listener.
    hospitalCard = null;
    listener = null;
    super.reset();
    return this;
  }

  public HospitalizationRequestEpoxyModel show() {
    super.show();
    return this;
  }

  public HospitalizationRequestEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
