package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;
import com.ixbelio.android.model.SessionRoom;

/**
 * Epoxy model for a video call row. The consultation id, message and session room decide equality,
 * so a change in any of them makes the controller rebind the row.
 */
public class VideoCallDetailsModel extends VideoCallEpoxyModel
    implements GeneratedModel<VideoCallEpoxyModel.VideoCallEpoxyHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo so that the state recorded here is the baseline for the
    // bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  protected VideoCallEpoxyModel.VideoCallEpoxyHolder createNewHolder(ViewParent parent) {
    return new VideoCallEpoxyModel.VideoCallEpoxyHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_video_call;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder _epoxyController,
      final VideoCallEpoxyModel.VideoCallEpoxyHolder holder, final int position) {
    // Throws if any of the three fields changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoCallEpoxyModel.VideoCallEpoxyHolder holder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * These overrides only return this class, so chained setter calls keep working.
   */
  @Override
  public VideoCallDetailsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoCallDetailsModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoCallDetailsModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoCallDetailsModel id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public VideoCallDetailsModel id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public VideoCallDetailsModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoCallDetailsModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(VideoCallEpoxyModel.VideoCallEpoxyHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoCallEpoxyModel.VideoCallEpoxyHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      VideoCallEpoxyModel.VideoCallEpoxyHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The consultation id is stored in the position field. toString prints it as consultationId, and
   * equals and hashCode compare it like the other fields.
   */
  public VideoCallDetailsModel setConsultationId(int consultationId) {
    // onMutation comes first, so a rejected change leaves the stored value untouched.
    onMutation();
    this.position = consultationId;
    return this;
  }

  public VideoCallDetailsModel setMessage(PubnubMessage pubnubMessage) {
    onMutation();
    this.pubnubMessage = pubnubMessage;
    return this;
  }

  public VideoCallDetailsModel setSessionRoom(SessionRoom sessionRoom) {
    onMutation();
    this.sessionRoom = sessionRoom;
    return this;
  }

  @Override
  public VideoCallDetailsModel reset() {
    // Clears every field before super.reset: 0 for the int, null for the objects.
    this.position = 0;
    this.pubnubMessage = null;
    this.sessionRoom = null;
    super.reset();
    return this;
  }

  @Override
  public VideoCallDetailsModel show() {
    super.show();
    return this;
  }

  @Override
  public VideoCallDetailsModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoCallDetailsModel hide() {
    super.hide();
    return this;
  }

  @Override
  public String toString() {
    return "VideoCallEpoxyModel_{"
        + "consultationId=" + position
        + ", message=" + pubnubMessage
        + ", sessionRoom=" + sessionRoom
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VideoCallDetailsModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    com.ixbelio.android.epoxy.VideoCallDetailsModel that = (com.ixbelio.android.epoxy.VideoCallDetailsModel) o;
    // The int is compared first. The two objects follow, with null equal only to null.
    if (position != that.position) {
      return false;
    }
    if (pubnubMessage != null ? !pubnubMessage.equals(that.pubnubMessage) : that.pubnubMessage != null) {
      return false;
    }
    if (sessionRoom != null ? !sessionRoom.equals(that.sessionRoom) : that.sessionRoom != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always contribute 0
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // With a super hash of 0, position 7 and both objects null: 7, then 7*31 = 217, then 217*31 =
    // 6727.
    result = 31 * result + position;
    result = 31 * result + (pubnubMessage != null ? pubnubMessage.hashCode() : 0);
    result = 31 * result + (sessionRoom != null ? sessionRoom.hashCode() : 0);
    return result;
  }

  @Override
  public VideoCallDetailsModel spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
