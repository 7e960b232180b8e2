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

  public OnlineVisitSponsoredModel consultationSearchClickListener(
      ConsultationSearchClickListener consultationSearchClickListener) {
    onMutation();
    this.consultationSearchClickListener = consultationSearchClickListener;
    return this;
  }

  public OnlineVisitSponsoredModel doctorList(DoctorList doctorList) {
    onMutation();
    this.doctorList = doctorList;
    return this;
  }

  public OnlineVisitSponsoredModel buttonLabel(String buttonLabel) {
    onMutation();
    this.buttonLabel = buttonLabel;
    return this;
  }

  /**
   * Stores into getSupportFragmentManager. That field is compared with equals, so a different
   * manager instance makes the model count as changed.
   */
  public OnlineVisitSponsoredModel supportFragmentManager(FragmentManager fragmentManager) {
    onMutation();
    this.getSupportFragmentManager = fragmentManager;
    return this;
  }

  public OnlineVisitSponsoredModel type(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  public OnlineVisitSponsoredModel issues(List<Issue> issues) {
    onMutation();
    this.issues = issues;
    return this;
  }

  /**
   * labOrderId and insertId are primitive ints. 0 is their reset value and cannot be told apart
   * from an explicit 0.
   */
  public OnlineVisitSponsoredModel labOrderId(int labOrderId) {
    onMutation();
    this.labOrderId = labOrderId;
    return this;
  }

  public OnlineVisitSponsoredModel labPatientName(String labPatientName) {
    onMutation();
    this.labPatientName = labPatientName;
    return this;
  }

  /**
   * Boxed Boolean: null, true and false are three distinct states for equals. reset returns it to
   * null, not false.
   */
  public OnlineVisitSponsoredModel labAllowSearch(Boolean labAllowSearch) {
    onMutation();
    this.labAllowSearch = labAllowSearch;
    return this;
  }

  public OnlineVisitSponsoredModel isActive(boolean isActive) {
    onMutation();
    this.isActive = isActive;
    return this;
  }

  public OnlineVisitSponsoredModel insertId(int insertId) {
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
    this.consultationSearchClickListener = null;
    this.screenName = null;
    this.doctorList = null;
    this.buttonLabel = null;
    this.getSupportFragmentManager = null;
    this.type = null;
    this.issues = null;
    this.lat = 0.0;
    this.lng = 0.0;
    this.labOrderId = 0;
    this.labPatientName = null;
    this.labAllowSearch = null;
    this.isActive = false;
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
    if (consultationSearchClickListener != null ? !consultationSearchClickListener.equals(that.consultationSearchClickListener) : that.consultationSearchClickListener != null) {
      return false;
    }
    if (screenName != null ? !screenName.equals(that.screenName) : that.screenName != null) {
      return false;
    }
    if (doctorList != null ? !doctorList.equals(that.doctorList) : that.doctorList != null) {
      return false;
    }
    if (buttonLabel != null ? !buttonLabel.equals(that.buttonLabel) : that.buttonLabel != null) {
      return false;
    }
    if (getSupportFragmentManager != null ? !getSupportFragmentManager.equals(that.getSupportFragmentManager) : that.getSupportFragmentManager != null) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if (issues != null ? !issues.equals(that.issues) : that.issues != null) {
      return false;
    }
    // Uses Double.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0. This matches the
    // bit-based hashing below.
    if (Double.compare(that.lat, lat) != 0) {
      return false;
    }
    if (Double.compare(that.lng, lng) != 0) {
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
    if (isActive != that.isActive) {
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
    result = 31 * result + (consultationSearchClickListener != null ? consultationSearchClickListener.hashCode() : 0);
    result = 31 * result + (screenName != null ? screenName.hashCode() : 0);
    result = 31 * result + (doctorList != null ? doctorList.hashCode() : 0);
    result = 31 * result + (buttonLabel != null ? buttonLabel.hashCode() : 0);
    result = 31 * result + (getSupportFragmentManager != null ? getSupportFragmentManager.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (issues != null ? issues.hashCode() : 0);
    // Folds the 64 bits of a double into an int by XOR of its high and low halves. For 1.0, the
    // bits 0x3FF0000000000000 give 0x3FF00000, which is 1072693248.
    long temp = Double.doubleToLongBits(lat);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(lng);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + labOrderId;
    result = 31 * result + (labPatientName != null ? labPatientName.hashCode() : 0);
    result = 31 * result + (labAllowSearch != null ? labAllowSearch.hashCode() : 0);
    result = 31 * result + (isActive ? 1 : 0);
    result = 31 * result + insertId;
    return result;
  }

  @Override
  public String toString() {
    return "OnlineVisitSponsoredEpoxyModel_{" +
        "consultationSearchClickListener=" + consultationSearchClickListener +
        ", screenName=" + screenName +
        ", doctorList=" + doctorList +
        ", buttonLabel=" + buttonLabel +
        ", getSupportFragmentManager=" + getSupportFragmentManager +
        ", type=" + type +
        ", issues=" + issues +
        ", lat=" + lat +
        ", lng=" + lng +
        ", labOrderId=" + labOrderId +
        ", labPatientName=" + labPatientName +
        ", labAllowSearch=" + labAllowSearch +
        ", isActive=" + isActive +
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
