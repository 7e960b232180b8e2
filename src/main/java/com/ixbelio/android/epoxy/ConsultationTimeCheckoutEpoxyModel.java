package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Row model for the appointment time at checkout. timing holds the slot text and timingVisible
 * holds a flag, and both are compared in equals and folded into hashCode.
 */
public class ConsultationTimeCheckoutEpoxyModel extends NewConsultationCheckoutAppoinmentTimeEpoxyModel
        implements GeneratedModel<NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder> {
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // super.addTo adds the model, and addWithDebugValidation then records the state that later
        // bind checks compare against.
        this.addWithDebugValidation(modelCollector);
    }

    @Override
    protected NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder createNewHolder(ViewParent parent) {
        return new NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ConsultationTimeCheckoutEpoxyModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            NewConsultationCheckoutAppoinmentTimeEpoxyModel model = (ConsultationTimeCheckoutEpoxyModel)other;
            model.getClass();
            if (this.timing != null) {
                if (!this.timing.equals(model.timing)) {
                    return false;
                }
            } else if (model.timing != null) {
                return false;
            }

            // timingVisible has no setter here, yet equals compares it and reset clears it.
            // Changing it after add therefore trips the bind checks.
            if (this.timingVisible != model.timingVisible) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void handlePostBind(NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder holder, int position) {
        // Catches a setter called during bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder holder, int position) {
        // Fails when a setter ran between adding the model and binding it.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_consultation_checkout_consultation_time_new;
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        int timingHash = this.timing != null ? this.timing.hashCode() : 0;
        // Example: super.hashCode() 0 and timing null give 1 when timingVisible is true and 0 when
        // it is false, so the flag alone can tell two rows apart.
        return ((((((result * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + timingHash) * 31) + (this.timingVisible ? 1 : 0);
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel reset() {
       // The slot and the flag are cleared before super.reset(), so a reused model shows no
       // earlier slot.
       this.timing = null;
        this.timingVisible = false;
        super.reset();
        return this;
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        // The labels slotselected and isLab refer to timing and timingVisible.
        return "NewConsultationCheckoutAppoinmentTimeEpoxyModel_{slotselected=" + this.timing + ", isLab=" + this.timingVisible + "}" + super.toString();
    }

    public ConsultationTimeCheckoutEpoxyModel setSlotSelected(String slot) {
        // onMutation runs first, so setting the slot after the model joined a controller is
        // rejected before timing changes.
        this.onMutation();
       this.timing = slot;
        return this;
    }

    @Override
    public ConsultationTimeCheckoutEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(NewConsultationCheckoutAppoinmentTimeEpoxyModel.ConsultationCheckoutAppoinmentHolder holder) {
        super.unbind(holder);
    }
}
