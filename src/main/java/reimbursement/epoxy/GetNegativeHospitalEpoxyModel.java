package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.UnrecognizedHospital;

/**
 * Epoxy model class for UnrecognizedHospitalModel with chainable setters. Each attribute setter
 * calls onMutation before assigning, so changing a model already added to a controller is
 * reported.
 */
public class GetNegativeHospitalEpoxyModel extends UnrecognizedHospitalModel implements GeneratedModel<UnrecognizedHospitalModel.HospitalViewHolder> {

  @Override
  public GetNegativeHospitalEpoxyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback
  ) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(UnrecognizedHospitalModel.HospitalViewHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after the add so the controller can record this model's state at add time;
    // handlePreBind and handlePostBind compare against that state later.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GetNegativeHospitalEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    GetNegativeHospitalEpoxyModel that = (GetNegativeHospitalEpoxyModel) o;
    // Both data and listener count toward equality. A different listener instance therefore
    // makes the model unequal, and Epoxy can rebind the row.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the attributes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // This must hash the same attributes that equals compares. The bind checks only notice a
    // changed attribute if it is included here.
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  protected HospitalViewHolder createNewHolder(ViewParent parent) {
    return new HospitalViewHolder();
  }

  public GetNegativeHospitalEpoxyModel hospital(UnrecognizedHospital data) {
    // This must come before the assignment so the add-time check still sees the old state.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public void handlePostBind(UnrecognizedHospitalModel.HospitalViewHolder object, int position) {
    // Throws if data or listener was changed while bind ran.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller,
      UnrecognizedHospitalModel.HospitalViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public GetNegativeHospitalEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public GetNegativeHospitalEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GetNegativeHospitalEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GetNegativeHospitalEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GetNegativeHospitalEpoxyModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GetNegativeHospitalEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GetNegativeHospitalEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GetNegativeHospitalEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public String toString() {
    return "GetNegativeHospitalEpoxyModel_{"
        + "data=" + data
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  public GetNegativeHospitalEpoxyModel listener(listeners.HospitalActionListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, UnrecognizedHospitalModel.HospitalViewHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnrecognizedHospitalModel.HospitalViewHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GetNegativeHospitalEpoxyModel reset() {
    // Both attributes go back to null before the base reset so the model can be reused with no
    // leftover data or listener.
    data = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public GetNegativeHospitalEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public GetNegativeHospitalEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }
}
