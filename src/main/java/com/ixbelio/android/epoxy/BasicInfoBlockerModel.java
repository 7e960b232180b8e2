package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.DoctorInfo;

/**
 * Model for the basic-info blocker. Its three setters map to differently named fields: date to
 * appointmentDate and patient to name.
 */
public class BasicInfoBlockerModel extends BasicInfoEpoxyModel implements GeneratedModel<BasicInfoEpoxyModel.BasicInfoEpoxyHolder> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the post-add hash that the bind checks compare against. Editing doctorInfo, name or
    // appointmentDate after this point fails those checks.
    addWithDebugValidation(controller);
  }

  public BasicInfoBlockerModel setDate(String appointmentDate) {
    // Each setter calls onMutation first, so none of the three fields can be changed once the
    // model is in a controller.
    onMutation();
    this.appointmentDate = appointmentDate;
    return this;
  }

  public BasicInfoBlockerModel setDoctorInfo(DoctorInfo doctorInfo) {
    onMutation();
    this.doctorInfo = doctorInfo;
    return this;
  }

  public BasicInfoBlockerModel setPatient(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_basic_info_blocker_new;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final BasicInfoEpoxyModel.BasicInfoEpoxyHolder dataBindingHolder, final int position) {
    // Raised if any of the three fields changed after addTo, since all of them feed hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BasicInfoEpoxyModel.BasicInfoEpoxyHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected BasicInfoEpoxyModel.BasicInfoEpoxyHolder createNewHolder(final ViewParent parent) {
    return new BasicInfoEpoxyHolder();
  }

  @Override
  public BasicInfoBlockerModel hide() {
    super.hide();
    return this;
  }

  @Override
  public BasicInfoBlockerModel show() {
    super.show();
    return this;
  }

  @Override
  public BasicInfoBlockerModel show(final boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BasicInfoBlockerModel id(long id0) {
    super.id(id0);
    return this;
  }

  @Override
  public BasicInfoBlockerModel id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public BasicInfoBlockerModel id(CharSequence key0) {
    super.id(key0);
    return this;
  }

  @Override
  public BasicInfoBlockerModel id(CharSequence key0, long id0) {
    super.id(key0, id0);
    return this;
  }

  @Override
  public BasicInfoBlockerModel id(Number... ids0) {
    super.id(ids0);
    return this;
  }

  @Override
  public BasicInfoBlockerModel id(CharSequence key0, CharSequence... keys1) {
    super.id(key0, keys1);
    return this;
  }

  @Override
  public BasicInfoBlockerModel layout(int layoutRes0) {
    super.layout(layoutRes0);
    return this;
  }

  @Override
  public BasicInfoBlockerModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback0) {
    super.spanSizeOverride(spanSizeCallback0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof BasicInfoBlockerModel)) return false;
    if(!super.equals(o)) return false;
    BasicInfoBlockerModel that = (BasicInfoBlockerModel) o;
    // All three fields must match, each compared null-safely. A differing doctor, patient name or
    // date makes the model unequal and rebinds it.
    if (doctorInfo != null ? !doctorInfo.equals(that.doctorInfo) : that.doctorInfo != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (appointmentDate != null ? !appointmentDate.equals(that.appointmentDate) : that.appointmentDate != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    result = 31 * result + ( 0);
    // Fields are folded in the same order equals checks them. Keep this list and equals in step
    // when adding a field.
    result = 31 * result + (doctorInfo != null ? doctorInfo.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (appointmentDate != null ? appointmentDate.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Keys follow the setter names, so name prints as patient and appointmentDate as date.
    return "BasicInfoEpoxyModel_{" +
        "doctorInfo=" + doctorInfo +
        ", patient=" + name +
        ", date=" + appointmentDate +
        "}" + super.toString();
  }

  @Override
  public void unbind(BasicInfoEpoxyModel.BasicInfoEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, BasicInfoEpoxyModel.BasicInfoEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BasicInfoEpoxyModel.BasicInfoEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BasicInfoBlockerModel reset() {
    // All three fields are cleared before super.reset, so a reused model keeps no earlier patient
    // or appointment.
    doctorInfo = null;
    name = null;
    appointmentDate = null;
    super.reset();
    return this;
  }
}
