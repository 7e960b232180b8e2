package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.R;
import com.ixbelio.android.model.dental.FormatStatusCard;

/**
 * Card model for the dental pre-auth item. Each setter returns this so calls chain. Every field it
 * sets takes part in equals and hashCode, which decide whether the model is rebound and whether it
 * changed after being added.
 */
public class DentalPreAuthEpoxyModelBuilder extends DentalPreAuthEpoxyModel implements GeneratedModel<DentalPreAuthEpoxyModel.Holder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo, so the hash it records is the state at the moment the model
        // joined the controller. handlePreBind and handlePostBind later compare against that hash.
        addWithDebugValidation(controller);
    }

    @Override
    protected Holder createNewHolder(ViewParent viewParent) {
        return new Holder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used only when layout() has not been called with another resource.
        return R.layout.appointment_pre_auth_dental;
    }

    public DentalPreAuthEpoxyModelBuilder setAppointmentStatus(FormatStatusCard appointmentStatus) {
        // onMutation comes before the write, so a model already added to a controller is flagged
        // before its state changes.
        onMutation();
        this.appointmentStatus = appointmentStatus;
        return this;
    }


    @Override
    public DentalPreAuthEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DentalPreAuthEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DentalPreAuthEpoxyModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public DentalPreAuthEpoxyModelBuilder id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public DentalPreAuthEpoxyModelBuilder id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public DentalPreAuthEpoxyModelBuilder id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public DentalPreAuthEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    public DentalPreAuthEpoxyModelBuilder setLineColor(LineColor value) {
        onMutation();
        this.lineColor = value;
        return this;
    }
    public DentalPreAuthEpoxyModelBuilder setMiddleCircle(MiddleCircle value) {
        onMutation();
        this.middleCircle = value;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Holder holder, int position) {
        // Fails if any field counted by hashCode changed after addTo. The position only identifies
        // the model in the failure.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A plain DentalPreAuthEpoxyModel never equals this type, even with identical fields.
        if (!(o instanceof DentalPreAuthEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DentalPreAuthEpoxyModelBuilder that = (DentalPreAuthEpoxyModelBuilder) o;
        // Two null fields count as equal, and null against non-null counts as unequal. The same
        // rule holds for lineColor and middleCircle.
        if (appointmentStatus == null ? that.appointmentStatus != null : !appointmentStatus.equals(that.appointmentStatus)) {
            return false;
        }
        if (lineColor == null ? that.lineColor != null : !lineColor.equals(that.lineColor)) {
            return false;
        }
        if (middleCircle == null ? that.middleCircle != null : !middleCircle.equals(that.middleCircle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Each step multiplies by 31, so field order matters. With super.hashCode() = 1 and all
        // three fields null, the result is 31^7, which wraps in int arithmetic to 1742810335.
        result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
        result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
        result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DentalPreAuthEpoxyModel_{" +
                "appointmentStatus=" + appointmentStatus +
                ", lineColor=" + lineColor +
                ", middleCircle=" + middleCircle +
                "}" + super.toString();
    }

    @Override
    public DentalPreAuthEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DentalPreAuthEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DentalPreAuthEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public DentalPreAuthEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public DentalPreAuthEpoxyModelBuilder reset() {
        // All three fields return to null, so a reset model hashes and compares like a fresh one.
        this.appointmentStatus = null;
        this.lineColor = null;
        this.middleCircle = null;
        super.reset();
        return this;
    }
}
