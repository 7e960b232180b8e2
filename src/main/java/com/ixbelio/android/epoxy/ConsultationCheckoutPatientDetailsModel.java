package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Relative;
import com.melsania.helper.model.UserInfo;

/**
 * Row model for checkout patient details. It adds a relative and user info to the base model's
 * state. Every chaining method returns this type, so calls can be strung together without casts.
 */
public class ConsultationCheckoutPatientDetailsModel extends ConsultationCheckoutPatientEpoxyModel implements GeneratedModel<ConsultationCheckoutPatientEpoxyModel.ConsultationCheckoutPatientHolder> {

    @Override
    public void addTo(EpoxyController modelCollector) {
        // The base class adds the model first, and only then is the debug check attached. This
        // lets the check record the model's state as it was when it joined the controller.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected ConsultationCheckoutPatientHolder createNewHolder(ViewParent parent) {
        return new ConsultationCheckoutPatientHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_consultation_checkout_patient_details;
    }

    public ConsultationCheckoutPatientDetailsModel setRelative(Relative relative) {
        // onMutation runs before the field changes, so a model already added to a controller is
        // caught before its state is altered.
        onMutation();
        this.relative = relative;
        return this;
    }

    public ConsultationCheckoutPatientDetailsModel setUserInfo(UserInfo userInfo) {
        onMutation();
        this.userInfo = userInfo;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, ConsultationCheckoutPatientEpoxyModel.ConsultationCheckoutPatientHolder holder, int position) {
        // Fails if any field changed after addTo. Set every value before adding the model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ConsultationCheckoutPatientEpoxyModel.ConsultationCheckoutPatientHolder holder, int position) {
        // Catches changes made by the bind code itself, after the pre-bind check passed.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ConsultationCheckoutPatientEpoxyModel.ConsultationCheckoutPatientHolder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConsultationCheckoutPatientDetailsModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ConsultationCheckoutPatientDetailsModel that = (ConsultationCheckoutPatientDetailsModel) o;
        // Null-safe comparison: two null relatives count as equal. Epoxy rebinds the row only when
        // the new model is unequal to the previous one.
        if (relative != null ? !relative.equals(that.relative) : that.relative != null) {
            return false;
        }
        if (userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields hashed here are the same ones equals compares, so equal models hash alike.
        // With a base hash h, the zero slots leave h * 923521 (31^4) before the fields are mixed
        // in. Int overflow simply wraps.
        int result = super.hashCode();
        // four fixed slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (relative != null ? relative.hashCode() : 0);
        result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ConsultationCheckoutPatientEpoxyModel_{"
                + "relative=" + relative
                + ", "
                + "userInfo=" + userInfo
                + "}"
                + super.toString();
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel reset() {
        // The fields go back to null, as in a fresh model, before the base state is cleared.
        relative = null;
        userInfo = null;
        super.reset();
        return this;
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel show() {
        super.show();
        return this;
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel layout(int layoutRes) {
        // A layout set here replaces getDefaultLayout for this instance only.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ConsultationCheckoutPatientDetailsModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight,
            int totalViewWidth, ConsultationCheckoutPatientHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ConsultationCheckoutPatientHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
