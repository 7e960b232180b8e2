package com.ixbelio.android.epoxy;

import android.content.Context;
import android.view.ViewParent;

import app.ui.listeners.FeedPostCallback;
import com.ixbelio.android.R;

/**
 * Model for a camera tile. Equality also covers position, context and the listener instance. Two
 * tiles that differ only in position, or that hold different listener objects, are unequal and get
 * rebound.
 */
public class CameraModel extends CameraEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<CameraEpoxyModel.CameraEpoxyHolder> {

    public CameraModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Despite its name, this setter writes mediaId.
     */
    public CameraModel setType(String mediaId) {
        onMutation();
        this.mediaId = mediaId;
        return this;
    }

    public void unbind(CameraEpoxyModel.CameraEpoxyHolder holder) {
        super.unbind(holder);
    }

    /**
     * The state recorded here is what the pre-bind and post-bind checks compare against.
     */
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof CameraModel)) return false;
        if (!super.equals(object)) return false;
        CameraModel other = (CameraModel) object;
        other.getClass();
        if (this.position != other.position) return false;
        if (this.context != null ? !this.context.equals(other.context) : other.context != null)
            return false;
        if (this.listener != null ? !this.listener.equals(other.listener) : other.listener != null)
            return false;
        if (this.mediaId != null ? !this.mediaId.equals(other.mediaId) : other.mediaId != null)
            return false;
        // selected is the last field compared; a change in selection alone is enough to make two
        // models unequal.
        return this.selected == other.selected;
    }

    public CameraModel setContext(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    protected int getDefaultLayout() {
        return R.layout.layout_camera_model;
    }

    protected CameraEpoxyModel.CameraEpoxyHolder createNewHolder(ViewParent parent) {
        return new CameraEpoxyModel.CameraEpoxyHolder();
    }

    /**
     * Every field in equals feeds the hash, and selected adds 1 or 0. With a super hash of 0, null
     * references, selected false and position 2, the result is 2 * 31^4 = 1847042.
     */
    public int hashCode() {
        int i = super.hashCode();
        i = (((((i * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + this.position) * 31 + (this.context != null ? this.context.hashCode() : 0);
        i = i * 31 + (this.listener != null ? this.listener.hashCode() : 0);
        i = i * 31 + (this.mediaId != null ? this.mediaId.hashCode() : 0);
        return i * 31 + (this.selected ? 1 : 0);
    }

    public void handlePostBind(CameraEpoxyModel.CameraEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, CameraEpoxyModel.CameraEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public CameraModel hide() {
        super.hide();
        return this;
    }

    public CameraModel id(long id) {
        super.id(id);
        return this;
    }

    public CameraModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public CameraModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public CameraModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public CameraModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public CameraModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public CameraModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CameraEpoxyModel.CameraEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, CameraEpoxyModel.CameraEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Log labels differ from the field names: listener is printed as photoFilterView and mediaId
     * as type.
     */
    public String toString() {
        return "CameraEpoxyModel_{position=" + this.position + ", context=" + this.context + ", photoFilterView=" + this.listener + ", type=" + this.mediaId + ", selected=" + this.selected + "}" + super.toString();
    }

    /**
     * Despite its name, this setter writes the listener.
     */
    public CameraModel setPhotoFilterView(FeedPostCallback listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public CameraModel setPosition(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    /**
     * Returns every field to its default (0, null, false) before the base reset, so a reused tile
     * is unselected at position 0.
     */
    public CameraModel reset() {
        this.position = 0;
        this.context = null;
        this.listener = null;
        this.mediaId = null;
        this.selected = false;
        super.reset();
        return this;
    }

    /**
     * onMutation comes first so that toggling selection after add is caught by Epoxy validation.
     */
    public CameraModel setSelected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    public CameraModel show() {
        super.show();
        return this;
    }

    public CameraModel show(boolean show) {
        super.show(show);
        return this;
    }
}
