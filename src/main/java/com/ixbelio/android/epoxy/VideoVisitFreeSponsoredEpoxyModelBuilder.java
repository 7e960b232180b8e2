package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.activity.ConsultationSearchClickListener;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Illness;
import com.ixbelio.android.model.Issue;
import com.ixbelio.android.model.Relative;

import java.util.List;

/**
 * Chainable model for the layout in getDefaultLayout. Every setter returns this builder. equals,
 * hashCode, toString and reset cover the same eleven fields. A field added to one of them must be
 * added to all four, or diffing and the bind checks will disagree.
 */
public class VideoVisitFreeSponsoredEpoxyModelBuilder
    extends VideoVisitFreeSponsoredEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<VideoVisitFreeSponsoredEpoxyModel.VideoVisitFreeSponsoredEpoxyHolder> {

  /**
   * Writes the tag field, which toString labels screenName. onMutation runs before the write so
   * the library can reject a change made after this model was added to a controller.
   */
  public VideoVisitFreeSponsoredEpoxyModelBuilder setScreenName(String tag) {
    onMutation();
    this.tag = tag;
    return this;
  }

  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Writes consultMode, which toString labels type.
   */
  public VideoVisitFreeSponsoredEpoxyModelBuilder setType(String consultMode) {
    onMutation();
    this.consultMode = consultMode;
    return this;
  }

  @Override
  public void unbind(VideoVisitFreeSponsoredEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // This must run after super.addTo, because the validation acts on a model already in the
    // controller. It records the hash that the pre-bind and post-bind checks compare against.
    addWithDebugValidation(modelCollector);
  }

  public VideoVisitFreeSponsoredEpoxyModelBuilder setButtonLabel(String buttonLabel) {
    onMutation();
    this.buttonText = buttonLabel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoVisitFreeSponsoredEpoxyModelBuilder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VideoVisitFreeSponsoredEpoxyModelBuilder that = (VideoVisitFreeSponsoredEpoxyModelBuilder) o;
    if (searchTerm != null ? !searchTerm.equals(that.searchTerm) : that.searchTerm != null) {
      return false;
    }
    // Listeners compare by equals. Passing a new listener object on each build makes otherwise
    // identical models unequal and forces a rebind.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
      return false;
    }
    if (doctor != null ? !doctor.equals(that.doctor) : that.doctor != null) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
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
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches the
    // bit-based hash below.
    if (Double.compare(that.latitude, latitude) != 0) {
      return false;
    }
    if (Double.compare(that.longitude, longitude) != 0) {
      return false;
    }
    if (illness != null ? !illness.equals(that.illness) : that.illness != null) {
      return false;
    }
    return true;
  }

  public VideoVisitFreeSponsoredEpoxyModelBuilder setConsultationSearchClickListener(
      ConsultationSearchClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  protected VideoVisitFreeSponsoredEpoxyHolder createNewHolder(ViewParent parent) {
    return new VideoVisitFreeSponsoredEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_video_visit_free_sponsored2;
  }

  public VideoVisitFreeSponsoredEpoxyModelBuilder setDoctorList(DoctorList doctor) {
    onMutation();
    this.doctor = doctor;
    return this;
  }

  @Override
  public int hashCode() {
    long temp;
    int result = super.hashCode();
    // four fixed zero terms precede the fields
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (searchTerm != null ? searchTerm.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    result = 31 * result + (doctor != null ? doctor.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (consultMode != null ? consultMode.hashCode() : 0);
    result = 31 * result + (relative != null ? relative.hashCode() : 0);
    result = 31 * result + (issues != null ? issues.hashCode() : 0);
    // Folds the 64 bits into an int. For 1.0 the bits are 0x3FF0000000000000, and high XOR low
    // gives 0x3FF00000. For 0.0 the term is 0.
    temp = Double.doubleToLongBits(latitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(longitude);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (illness != null ? illness.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePostBind(VideoVisitFreeSponsoredEpoxyHolder object,
      int position) {
    // Throws if hashCode now differs from its value when the model was added, for example when a
    // setter is called from inside bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyController,
      VideoVisitFreeSponsoredEpoxyHolder object, int position) {

    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder hide() {
    super.hide();
    return this;
  }

  /**
   * Overridden only to return this type, so setters can still be chained after an id call.
   */
  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder id(Number... ids) {
    super.id(ids);
    return this;
  }

  public VideoVisitFreeSponsoredEpoxyModelBuilder setIllness(Illness illness) {
    onMutation();
    this.illness = illness;
    return this;
  }

  /**
   * Keeps the caller's list object itself. Changing its contents after the model is added changes
   * hashCode and fails the bind checks.
   */
  public VideoVisitFreeSponsoredEpoxyModelBuilder setIssues(List<Issue> issues) {
    onMutation();
    this.issues = issues;
    return this;
  }

  public VideoVisitFreeSponsoredEpoxyModelBuilder setLat(double lat) {
    onMutation();
    this.latitude = lat;
    return this;
  }

  @Override
  public String toString() {
    return "VideoVisitFreeSponsoredEpoxyModel_{" +
        "searchTerm=" + searchTerm +
        ", consultationSearchClickListener=" + listener +
        ", screenName=" + tag +
        ", doctorList=" + doctor +
        ", buttonLabel=" + buttonText +
        ", type=" + consultMode +
        ", relative=" + relative +
        ", issues=" + issues +
        ", lat=" + latitude +
        ", lng=" + longitude +
        ", illness=" + illness +
        "}" + super.toString();
  }

  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public VideoVisitFreeSponsoredEpoxyModelBuilder setLng(double lng) {
    onMutation();
    this.longitude = lng;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoVisitFreeSponsoredEpoxyHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      VideoVisitFreeSponsoredEpoxyHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public VideoVisitFreeSponsoredEpoxyModelBuilder setRelative(Relative relative) {
    onMutation();
    this.relative = relative;
    return this;
  }

  /**
   * Clears every field this builder compares, then the base state. latitude and longitude go back
   * to 0, which is the same as an explicit 0.0 coordinate.
   */
  @Override
  public VideoVisitFreeSponsoredEpoxyModelBuilder reset() {
    this.searchTerm = null;
    this.listener = null;
    this.tag = null;
    this.doctor = null;
    this.buttonText = null;
    this.consultMode = null;
    this.relative = null;
    this.issues = null;
    this.latitude = 0;
    this.longitude = 0;
    this.illness = null;
    super.reset();
    return this;
  }

}
