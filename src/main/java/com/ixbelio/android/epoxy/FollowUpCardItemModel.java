package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Epoxy model for the follow-up consultation card. Its only field is message, which equals,
 * hashCode and toString all cover.
 */
public class FollowUpCardItemModel extends FollowUpCardEpoxyModel implements GeneratedModel<FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder> {
    @Override
    public FollowUpCardItemModel show() {
        super.show();
        return this;
    }

    @Override
    public FollowUpCardItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FollowUpCardItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding comes first; the debug step then records the hash that the pre- and post-bind
        // checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FollowUpCardItemModel)) return false;
        if (!super.equals(o)) return false;
        FollowUpCardItemModel that = (FollowUpCardItemModel) o;
        // A null message matches only another null message. Otherwise PubnubMessage.equals decides
        // whether the card rebinds.
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        return true;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_followup_consultation;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four steps scale the base hash by 31^4 = 923521 before message is mixed in.
        // Overflow wraps, and equal models still hash alike.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    protected FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder createNewHolder(ViewParent parent) {
        return new FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder();
    }

    @Override
    public void handlePostBind(FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder object, int position) {
        // Fails if the message was set while the card was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBuilder, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FollowUpCardItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FollowUpCardItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FollowUpCardItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FollowUpCardItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public FollowUpCardItemModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public FollowUpCardItemModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public String toString() {
        return "FollowUpCardEpoxyModel_{" + "message=" + message + "}" + super.toString();
    }

    @Override
    public FollowUpCardItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FollowUpCardItemModel layout(int layoutResId) {
        super.layout(layoutResId);
        return this;
    }

    public FollowUpCardItemModel setMessage(PubnubMessage message) {
        // The mutation check runs before the store, so a rejected change on an already-added model
        // leaves the old message.
        onMutation();
        this.message = message;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FollowUpCardEpoxyModel.FollowUpCardEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FollowUpCardItemModel reset() {
        // The message is cleared before the base reset, so the model keeps no reference to the
        // previous message.
        message = null;
        super.reset();
        return this;
    }
}
