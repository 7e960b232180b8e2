package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.Hospital;

import listeners.HospitalActionListener;

/**
 * Epoxy model for a hospital row. Its state is hospital and clickInterface, and both take part in
 * equals and hashCode.
 */
public class HospitalModel extends BaseHospitalModel implements GeneratedModel<BaseHospitalModel.HospitalHolder> {

  @Override
  public HospitalModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HospitalModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(BaseHospitalModel.HospitalHolder holder) {
    super.unbind(holder);
  }

  /**
   * Adds the model, then records its state for the pre- and post-bind checks.
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  public HospitalModel setClickInterface(HospitalActionListener clickInterface) {
    // onMutation() lets Epoxy reject this change if the model was already added to a controller.
    onMutation();
    this.clickInterface = clickInterface;
    return this;
  }

  /**
   * The listener is compared as well. A listener that is not equal to the previous one makes the
   * model differ and forces a rebind, even when the hospital is unchanged.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HospitalModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HospitalModel that = (HospitalModel) o;
    if (hospital != null ? !hospital.equals(that.hospital) : that.hospital != null) {
      return false;
    }
    if (clickInterface != null ? !clickInterface.equals(that.clickInterface) : that.clickInterface != null) {
      return false;
    }
    return true;
  }

  @Override
  protected BaseHospitalModel.HospitalHolder createNewHolder(ViewParent parent) {
    return new BaseHospitalModel.HospitalHolder();
  }

  /**
   * Throws if hospital or the listener was set during bind.
   */
  @Override
  public void handlePostBind(final BaseHospitalModel.HospitalHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Throws if hospital or the listener changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder eh, final BaseHospitalModel.HospitalHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed zero terms precede the attributes
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With both references null, the result is super.hashCode() × 923521 × 961, since each null
    // adds 0.
    result = 31 * result + (hospital != null ? hospital.hashCode() : 0);
    result = 31 * result + (clickInterface != null ? clickInterface.hashCode() : 0);
    return result;
  }

  @Override
  public HospitalModel hide() {
    super.hide();
    return this;
  }

  public HospitalModel setHospital(Hospital hospital) {
    onMutation();
    this.hospital = hospital;
    return this;
  }

  @Override
  public HospitalModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HospitalModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HospitalModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HospitalModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HospitalModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HospitalModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HospitalModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BaseHospitalModel.HospitalHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BaseHospitalModel.HospitalHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears both references before super.reset() so a reused model holds no earlier hospital or
   * listener.
   */
  @Override
  public HospitalModel reset() {
    hospital = null;
    clickInterface = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "IpdHospitalEpoxyModel_{"
        + "hospital=" + hospital
        + ", clickInterface=" + clickInterface
        + "}"
        + super.toString();
  }

  @Override
  public HospitalModel show() {
    super.show();
    return this;
  }
}
