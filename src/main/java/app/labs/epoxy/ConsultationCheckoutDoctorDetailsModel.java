package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.DoctorInfo;

/**
 * Doctor-card row built on DoctorCardModel. doctorInfo and userId have chaining setters here.
 * cardDirective has no setter here, yet it is still cleared on reset and compared in equals and
 * hashCode.
 */
public class ConsultationCheckoutDoctorDetailsModel extends DoctorCardModel implements
    GeneratedModel<DoctorCardModel.DoctorCardHolder> {

  @Override
  protected DoctorCardHolder createNewHolder(ViewParent parent) {
    return new DoctorCardHolder();
  }

  /**
   * These overloads only narrow the return type; id handling is in the superclass.
   */
  @Override
  public ConsultationCheckoutDoctorDetailsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel show() {
    super.show();
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel hide() {
    super.hide();
    return this;
  }

  /**
   * Each setter calls onMutation before writing, so the model cannot change once it has been added
   * to a controller.
   */
  public ConsultationCheckoutDoctorDetailsModel doctorInfo(DoctorInfo doctorInfo) {
    onMutation();
    super.doctorInfo = doctorInfo;
    return this;
  }

  public ConsultationCheckoutDoctorDetailsModel userId(String userId) {
    onMutation();
    super.userId = userId;
    return this;
  }

  @Override
  public ConsultationCheckoutDoctorDetailsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * All three fields are nulled before the base reset, including cardDirective, which has no
   * setter in this class.
   */
  @Override
  public ConsultationCheckoutDoctorDetailsModel reset() {
    super.doctorInfo = null;
    super.cardDirective = null;
    super.userId = null;
    super.reset();
    return this;
  }

  /**
   * Registration comes first, then the state snapshot that handlePreBind and handlePostBind
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DoctorCardHolder view) {
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DoctorCardHolder view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Throws when a field changed between addTo and bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DoctorCardHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DoctorCardHolder holder) {
    super.unbind(holder);
  }

  /**
   * Throws when bind itself changed a field.
   */
  @Override
  public void handlePostBind(final DoctorCardHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "ConsultationCheckoutDoctorDetailsEpoxyModel_{"
        + "doctorInfo=" + doctorInfo
        + ", cardDirective=" + cardDirective
        + ", userId=" + userId
        + "}"
        + super.toString();
  }

  /**
   * Every field, cardDirective included, takes part in equality. A value set on cardDirective
   * elsewhere therefore also decides whether the row is rebound.
   */
  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof ConsultationCheckoutDoctorDetailsModel)) return false;
    if (!super.equals(o)) return false;
    ConsultationCheckoutDoctorDetailsModel that = (ConsultationCheckoutDoctorDetailsModel) o;
    if (doctorInfo != null ? !doctorInfo.equals(that.doctorInfo) : that.doctorInfo != null) {
      return false;
    }
    if (cardDirective != null ? !cardDirective.equals(that.cardDirective) : that.cardDirective != null) {
      return false;
    }
    if (userId != null ? !userId.equals(that.userId) : that.userId != null) {
      return false;
    }
    return true;
  }

  /**
   * The zero terms scale the super hash by 923521. Then doctorInfo, cardDirective and userId are
   * folded in that order, and a null field adds 0. Changing this order changes the hash but not
   * equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (doctorInfo != null ? doctorInfo.hashCode() : 0);
    result = 31 * result + (cardDirective != null ? cardDirective.hashCode() : 0);
    result = 31 * result + (userId != null ? userId.hashCode() : 0);
    return result;
  }
}
