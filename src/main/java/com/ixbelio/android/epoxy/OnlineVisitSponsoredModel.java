package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Issue;

import java.util.List;

/**
 * Chained-setter model for a sponsored clinic card. screenName, lat and lng have no chained setter
 * here, but reset still clears them and equals and hashCode still compare them.
 */
public class OnlineVisitSponsoredModel
    extends OnlineVisitSponsoredEpoxyModel
    implements GeneratedModel<OnlineVisitSponsoredEpoxyModel.OnlineVisitSponsoredEpoxyHolder> {

  @Override
  public OnlineVisitSponsoredModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OnlineVisitSponsoredModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OnlineVisitSponsoredModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OnlineVisitSponsoredModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OnlineVisitSponsoredModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OnlineVisitSponsoredModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OnlineVisitSponsoredModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public OnlineVisitSponsoredModel setConsultationSearchClickListener(
      ConsultationSearchClickListener consultationSearchClickListener) {
    onMutation();
    this.listener = consultationSearchClickListener;
    return this;
  }

  public OnlineVisitSponsoredModel setDoctorList(DoctorList doctorList) {
    onMutation();
    this.doctor = doctorList;
    return this;
  }

  public OnlineVisitSponsoredModel setButtonLabel(String buttonLabel) {
    onMutation();
    this.label = buttonLabel;
    return this;
  }

  /**
   * Stores into getSupportFragmentManager. That field is compared with equals, so a different
   * manager instance makes the model count as changed.
   */
  public OnlineVisitSponsoredModel setSupportFragmentManager(FragmentManager fragmentManager) {
    onMutation();
    this.fragment = fragmentManager;
    return this;
  }

  public OnlineVisitSponsoredModel setType(String type) {
    onMutation();
    this.tag = type;
    return this;
  }

  public OnlineVisitSponsoredModel setIssues(List<Issue> issues) {
    onMutation();
    this.issues = issues;
    return this;
  }

  /**
   * labOrderId and insertId are primitive ints. 0 is their reset value and cannot be told apart
   * from an explicit 0.
   */
  public OnlineVisitSponsoredModel setLabOrderId(int labOrderId) {
    onMutation();
    this.labOrderId = labOrderId;
    return this;
  }

  public OnlineVisitSponsoredModel setLabPatientName(String labPatientName) {
    onMutation();
    this.labPatientName = labPatientName;
    return this;
  }

  /**
   * Boxed Boolean: null, true and false are three distinct states for equals. reset returns it to
   * null, not false.
   */
  public OnlineVisitSponsoredModel setLabAllowSearch(Boolean labAllowSearch) {
    onMutation();
    this.labAllowSearch = labAllowSearch;
    return this;
  }

  public OnlineVisitSponsoredModel setActive(boolean isActive) {
    onMutation();
    this.consultNow = isActive;
    return this;
  }

  public OnlineVisitSponsoredModel setInsertId(int insertId) {
    onMutation();
    this.insertId = insertId;
    return this;
  }

  @Override
  public OnlineVisitSponsoredModel show() {
    super.show();
    return this;
  }

  @Override
  public OnlineVisitSponsoredModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnlineVisitSponsoredModel hide() {
    super.hide();
    return this;
  }

  @Override
  public OnlineVisitSponsoredModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Resets each field read by equals to its default: boxed labAllowSearch to null and the doubles
   * to 0.0. The base class then resets its own state.
   */
  @Override
  public OnlineVisitSponsoredModel reset() {
    this.listener = null;
    this.subLabel = null;
    this.doctor = null;
    this.label = null;
    this.fragment = null;
    this.tag = null;
    this.issues = null;
    this.latitude = 0.0;
    this.longitude = 0.0;
    this.labOrderId = 0;
    this.labPatientName = null;
    this.labAllowSearch = null;
    this.consultNow = false;
    this.insertId = 0;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OnlineVisitSponsoredEpoxyModel.OnlineVisitSponsoredEpoxyHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(
      final OnlineVisitSponsoredEpoxyModel.OnlineVisitSponsoredEpoxyHolder object, int position) {
    // Fails if binding changed any field that feeds hashCode, such as editing the issues list or
    // the DoctorList during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(
      OnlineVisitSponsoredEpoxyModel.OnlineVisitSponsoredEpoxyHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OnlineVisitSponsoredEpoxyModel.OnlineVisitSponsoredEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth,
      OnlineVisitSponsoredEpoxyModel.OnlineVisitSponsoredEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OnlineVisitSponsoredModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OnlineVisitSponsoredModel that = (OnlineVisitSponsoredModel) o;
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    if (subLabel != null ? !subLabel.equals(that.subLabel) : that.subLabel != null) {
      return false;
    }
    if (doctor != null ? !doctor.equals(that.doctor) : that.doctor != null) {
      return false;
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    if (fragment != null ? !fragment.equals(that.fragment) : that.fragment != null) {
      return false;
    }
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
      return false;
    }
    if (issues != null ? !issues.equals(that.issues) : that.issues != null) {
      return false;
    }
    // Uses Double.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0. This matches the
    // bit-based hashing below.
    if (Double.compare(that.latitude, latitude) != 0) {
      return false;
    }
    if (Double.compare(that.longitude, longitude) != 0) {
      return false;
    }
    if (labOrderId != that.labOrderId) {
      return false;
    }
    if (labPatientName != null ? !labPatientName.equals(that.labPatientName) : that.labPatientName != null) {
      return false;
    }
    if (labAllowSearch != null ? !labAllowSearch.equals(that.labAllowSearch) : that.labAllowSearch != null) {
      return false;
    }
    if (consultNow != that.consultNow) {
      return false;
    }
    // insertId is the last field compared. Any field added to equals must also be added to
    // hashCode in the same way.
    return insertId == that.insertId;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (subLabel != null ? subLabel.hashCode() : 0);
    result = 31 * result + (doctor != null ? doctor.hashCode() : 0);
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (fragment != null ? fragment.hashCode() : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    result = 31 * result + (issues != null ? issues.hashCode() : 0);
    // Folds the 64 bits of a double into an int by XOR of its high and low halves. For 1.0, the
    // bits 0x3FF0000000000000 give 0x3FF00000, which is 1072693248.
    long temp = Double.doubleToLongBits(latitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(longitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + labOrderId;
    result = 31 * result + (labPatientName != null ? labPatientName.hashCode() : 0);
    result = 31 * result + (labAllowSearch != null ? labAllowSearch.hashCode() : 0);
    result = 31 * result + (consultNow ? 1 : 0);
    result = 31 * result + insertId;
    return result;
  }

  @Override
  public String toString() {
    return "OnlineVisitSponsoredEpoxyModel_{" +
        "consultationSearchClickListener=" + listener +
        ", screenName=" + subLabel +
        ", doctorList=" + doctor +
        ", buttonLabel=" + label +
        ", getSupportFragmentManager=" + fragment +
        ", type=" + tag +
        ", issues=" + issues +
        ", lat=" + latitude +
        ", lng=" + longitude +
        ", labOrderId=" + labOrderId +
        ", labPatientName=" + labPatientName +
        ", labAllowSearch=" + labAllowSearch +
        ", isActive=" + consultNow +
        ", insertId=" + insertId +
        "}" + super.toString();
  }

  @Override
  protected OnlineVisitSponsoredEpoxyHolder createNewHolder(ViewParent parent) {
    return new OnlineVisitSponsoredEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_clinic_card_sponsored;
  }
}
