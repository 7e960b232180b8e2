package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Model for the urgent assistance view, built from a PubnubMessage and a consultation id.
 */
public class UrgentAssistanceModel extends UrgentAssistanceEpoxyModel
        implements GeneratedModel<UrgentAssistanceEpoxyModel.UrgentAssistanceViewHolder> {

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the state on add, so later changes made without a setter are caught at bind
        // time.
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected com.ixbelio.android.epoxy.UrgentAssistanceEpoxyModel.UrgentAssistanceViewHolder createNewHolder(
            ViewParent parent) {
        return new com.ixbelio.android.epoxy.UrgentAssistanceEpoxyModel.UrgentAssistanceViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UrgentAssistanceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        com.ixbelio.android.epoxy.UrgentAssistanceModel that = (com.ixbelio.android.epoxy.UrgentAssistanceModel) o;
        // This check is null-safe: two null messages are equal, and otherwise PubnubMessage.equals
        // decides. hashCode relies on PubnubMessage.hashCode agreeing with that.
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        // consultationId is a primitive int compared by value. 0 is also the value left after
        // reset.
        if (position != that.position) {
            return false;
        }
        return true;
    }

  @Override
    protected int getDefaultLayout() {
    return R.layout.layout_urgent_assistance;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        // The id is added as is. With super hash h, a null message and id 7, the result is h·31^6
        // + 7, wrapping on int overflow.
        result = 31 * result + position;
        return result;
    }

    @Override
    public void handlePostBind(UrgentAssistanceViewHolder object, int position) {
        // Fails if binding changed the message or id.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, UrgentAssistanceViewHolder holder, int position) {
        // Fails if the model changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being" +
                " bound.", position);
    }

    @Override
    public UrgentAssistanceModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UrgentAssistanceModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UrgentAssistanceModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UrgentAssistanceModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UrgentAssistanceModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UrgentAssistanceModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UrgentAssistanceModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UrgentAssistanceModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public UrgentAssistanceModel setMessage(PubnubMessage message) {
        // onMutation comes before the assignment, so a change after adding is reported before
        // message is replaced.
        onMutation();
        this.message = message;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int
            visibleWidth, UrgentAssistanceViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UrgentAssistanceViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public UrgentAssistanceModel setConsultationId(int consultationId) {
        // This follows the same check-then-store order as setMessage.
        onMutation();
        this.position = consultationId;
        return this;
    }

    @Override
    public UrgentAssistanceModel reset() {
        // Restores the defaults, a null message and id 0, before the superclass clears its own
        // state.
        message = null;
        position = 0;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "UrgentAssistanceEpoxyModel_{"
                + "message=" + message
                + ", consultationId=" + position
                + "}"
                + super.toString();
    }

    @Override
    public UrgentAssistanceModel show() {
        super.show();
        return this;
    }

    @Override
    public UrgentAssistanceModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UrgentAssistanceModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(UrgentAssistanceViewHolder holder) {
        super.unbind(holder);
    }

}
