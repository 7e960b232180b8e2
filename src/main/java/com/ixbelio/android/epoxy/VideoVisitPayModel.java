package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Illness;
import com.ixbelio.android.model.Relative;

/**
 * Row model for layout_video_visit_pay2. Each setter returns this so calls can be chained. Every
 * field it sets also takes part in equals and hashCode, which decide when the row is rebound.
 */
public class VideoVisitPayModel
    extends VideoVisitPayEpoxyModel
    implements GeneratedModel<VideoVisitPayEpoxyModel.VideoVisitPayEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add runs first. addWithDebugValidation then records the model's current hash
    // as the baseline for the later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final VideoVisitPayEpoxyHolder object, final int position) {
    // Fails if any field changed after addTo, because the hash then differs from the one recorded
    // when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoVisitPayEpoxyHolder object, int position) {
    // The same check runs after binding, so a bind that writes back into the model's own fields is
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(VideoVisitPayEpoxyHolder object) {
    super.unbind(object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull VideoVisitPayEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, @NonNull VideoVisitPayEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected VideoVisitPayEpoxyHolder createNewHolder(ViewParent parent) {
    return new VideoVisitPayEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_video_visit_pay2;
  }

  public VideoVisitPayModel setConsultationSearchClickListener(ConsultationSearchClickListener consultationSearchClickListener) {
    // onMutation runs before the assignment, so changing a model already added to a controller is
    // reported before its state changes.
    onMutation();
    this.listener = consultationSearchClickListener;
    return this;
  }

  public VideoVisitPayModel setScreenName(String screenName) {
    onMutation();
    this.searchTerm = screenName;
    return this;
  }

  public VideoVisitPayModel setDoctorList(DoctorList doctorList) {
    onMutation();
    this.doctor = doctorList;
    return this;
  }

  public VideoVisitPayModel setType(String type) {
    onMutation();
    this.consultMode = type;
    return this;
  }

  public VideoVisitPayModel setRelative(Relative relative) {
    onMutation();
    this.relative = relative;
    return this;
  }

  /**
   * lat and lng are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
   */
  public VideoVisitPayModel setLat(double lat) {
    onMutation();
    this.latitude = lat;
    return this;
  }

  public VideoVisitPayModel setLng(double lng) {
    onMutation();
    this.longitude = lng;
    return this;
  }

  public VideoVisitPayModel setButtonLabel(String buttonLabel) {
    onMutation();
    this.buttonText = buttonLabel;
    return this;
  }

  public VideoVisitPayModel setIllness(Illness illness) {
    onMutation();
    this.illness = illness;
    return this;
  }

  @Override
  public VideoVisitPayModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoVisitPayModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoVisitPayModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoVisitPayModel id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideoVisitPayModel id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoVisitPayModel id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public VideoVisitPayModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VideoVisitPayModel show() {
    super.show();
    return this;
  }

  @Override
  public VideoVisitPayModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoVisitPayModel hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoVisitPayModel spanSizeOverride(@Nullable
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VideoVisitPayModel reset() {
    // searchTerm and issues have no setter here but are still cleared, compared and hashed. Every
    // field must be back at its default before super.reset runs.
    searchTerm = null;
    listener = null;
    searchTerm = null;
    doctor = null;
    consultMode = null;
    relative = null;
    issues = null;
    // A reset model and one placed at exactly 0,0 are equal as far as lat and lng go.
    latitude = (double) 0;
    longitude = (double) 0;
    buttonText = null;
    illness = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoVisitPayModel)) {
      return false;
    }
    // A mismatch in the superclass state ends the check before any field of this class is read.
    if (!super.equals(o)) {
      return false;
    }
    VideoVisitPayModel that = (VideoVisitPayModel) o;
    if (searchTerm != null ? !searchTerm.equals(that.searchTerm) : that.searchTerm != null) {
      return false;
    }
    if (listener != null
        ? !listener.equals(that.listener)
        : that.listener != null) {
      return false;
    }
    if (searchTerm != null ? !searchTerm.equals(that.searchTerm) : that.searchTerm != null) {
      return false;
    }
    if (doctor != null ? !doctor.equals(that.doctor) : that.doctor != null) {
      return false;
    }
    if (consultMode != null ? !consultMode.equals(that.consultMode) : that.consultMode != null) {
      return false;
    }
    if (relative != null ? !relative.equals(that.relative) : that.relative != null) {
      return false;
    }
    if (issues != null ? !issues.equals(that.issues) : that.issues != null) {
      return false;
    }
    if (Double.compare(that.latitude, latitude) != 0) {
      return false;
    }
    if (Double.compare(that.longitude, longitude) != 0) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if (illness != null ? !illness.equals(that.illness) : that.illness != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field below is folded in as 31 * result + fieldHash. A field added to equals must also
    // be added here, or equal models could hash differently.
    int result = super.hashCode() * 31 * 31 * 31 * 31;
    result = 31 * result + (searchTerm != null ? searchTerm.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (searchTerm != null ? searchTerm.hashCode() : 0);
    result = 31 * result + (doctor != null ? doctor.hashCode() : 0);
    result = 31 * result + (consultMode != null ? consultMode.hashCode() : 0);
    result = 31 * result + (relative != null ? relative.hashCode() : 0);
    result = 31 * result + (issues != null ? issues.hashCode() : 0);
    long temp;
    // The 64 bits are folded into 32 by XOR of both halves. For 1.0 the bits are
    // 0x3FF0000000000000, which gives 0x3FF00000 = 1072693248; 0.0 gives 0.
    temp = Double.doubleToLongBits(latitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(longitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (illness != null ? illness.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoVisitPayEpoxyModel_{searchTerm=" + searchTerm + ", consultationSearchClickListener=" + listener
        + ", screenName=" + searchTerm + ", doctorList=" + doctor + ", type=" + consultMode + ", relative=" + relative
        + ", issues=" + issues + ", lat=" + latitude + ", lng=" + longitude + ", buttonLabel=" + buttonText
        + ", illness=" + illness + "}" + super.toString();
  }
}
