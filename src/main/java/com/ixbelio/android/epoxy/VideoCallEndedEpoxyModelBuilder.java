package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;
import com.ixbelio.android.model.SessionRoom;

/**
 * Concrete model for {@link VideoCallEndedEpoxyModel}: fluent attribute setters,
 * value-based equals/hashCode and bind-state validation.
 */
public class VideoCallEndedEpoxyModelBuilder extends VideoCallEndedEpoxyModel implements com.airbnb.epoxy.GeneratedModel<VideoCallEndedEpoxyModel.VideoCallEndedEpoxyHolder>{

    /**
     * Each id overload returns this class so setters such as setSessionRoom can follow in one
     * chain.
     */
    @Override
    public VideoCallEndedEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public VideoCallEndedEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public VideoCallEndedEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public VideoCallEndedEpoxyModelBuilder id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public VideoCallEndedEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public VideoCallEndedEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public VideoCallEndedEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The consultation id is stored in the field position. equals, hashCode, toString and reset
     * all read that same field.
     */
    public VideoCallEndedEpoxyModelBuilder setConsultationId(int consultationId) {onMutation(); this.position = consultationId; return this;}
    /**
     * onMutation() runs before each assignment so a change after addTo can be rejected.
     */
    public VideoCallEndedEpoxyModelBuilder setMessage(PubnubMessage message) {onMutation(); this.pubnubMessage = message; return this;}
    public VideoCallEndedEpoxyModelBuilder setSessionRoom(SessionRoom sessionRoom) {onMutation(); this.sessionRoom = sessionRoom; return this;}

    @Override
    protected VideoCallEndedEpoxyHolder createNewHolder(ViewParent parent) {
        return new VideoCallEndedEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout(...) call overrides it.
        return R.layout.layout_video_call_ended;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eventHandler, final VideoCallEndedEpoxyHolder holder, final int position) {
        // Here position is the adapter position parameter, which hides the field of the same name.
        // It is only used in the error message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final VideoCallEndedEpoxyHolder holder, final int position) {
        // Catches a setter called during bind, since the hash would then differ from the one taken
        // in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(VideoCallEndedEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, VideoCallEndedEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, VideoCallEndedEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public VideoCallEndedEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public VideoCallEndedEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public VideoCallEndedEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoCallEndedEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        VideoCallEndedEpoxyModelBuilder that = (VideoCallEndedEpoxyModelBuilder) o;
        // Compares the stored consultation id. The adapter position plays no part in equality.
        if (position != that.position) return false;
        if (pubnubMessage != null ? !pubnubMessage.equals(that.pubnubMessage) : that.pubnubMessage != null) return false;
        return sessionRoom != null ? sessionRoom.equals(that.sessionRoom) : that.sessionRoom == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // constant zero slots preserved in the hash sequence
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The int is added as-is. With base h and id 5, the result after this line is h * 28629151
        // + 5.
        result = 31 * result + position;
        result = 31 * result + (pubnubMessage != null ? pubnubMessage.hashCode() : 0);
        result = 31 * result + (sessionRoom != null ? sessionRoom.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoCallEndedEpoxyModel_{" +
                "consultationId=" + position +
                ", message=" + pubnubMessage +
                ", sessionRoom=" + sessionRoom +
                "}" + super.toString();
    }

    @Override
    public VideoCallEndedEpoxyModelBuilder reset() {
        // 0 is the int default, so a reset model matches one that never had setConsultationId
        // called.
        position = 0;
        pubnubMessage = null;
        sessionRoom = null;
        super.reset();
        return this;
    }

    @Override
    public VideoCallEndedEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
        super.addTo(modelCache);
        // Records the controller and current hash after adding. The bind checks depend on this
        // baseline.
        addWithDebugValidation(modelCache);
    }
}
