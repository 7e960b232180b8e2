package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.DoctorList;

/**
 * Builder over TeleConsultationDoctorProfileEpoxyModel holding a DoctorList and a degree string.
 * Both take part in equality and hashing.
 */
public class TeleConsultationDoctorProfileEpoxyModelBuilder extends TeleConsultationDoctorProfileEpoxyModel
        implements GeneratedModel<TeleConsultationDoctorProfileEpoxyModel.TeleConsultationDoctorProfileEpoxyHolder> {

    /**
     * Adding records the current state for the bind checks. Set both the doctor and the degree
     * before adding.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected TeleConsultationDoctorProfileEpoxyHolder createNewHolder(ViewParent parent) {
        return new TeleConsultationDoctorProfileEpoxyHolder();
    }

    /**
     * Only another instance of this builder can be equal. Either field may be null, and a null
     * field matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TeleConsultationDoctorProfileEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        TeleConsultationDoctorProfileEpoxyModelBuilder that = (TeleConsultationDoctorProfileEpoxyModelBuilder) o;
        if (doctor != null ? !doctor.equals(that.doctor) : that.doctor != null) return false;
        if (degree != null ? !degree.equals(that.degree) : that.degree != null) return false;
        return true;
    }

    /**
     * This must agree with equals, and the field order matters. The result is (super × 31^4 +
     * doctorHash) × 31 + degreeHash, where a null field counts as 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (doctor != null ? doctor.hashCode() : 0);
        result = 31 * result + (degree != null ? degree.hashCode() : 0);
        return result;
    }

    /**
     * Throws if the model changed while it was being bound.
     */
    @Override
    public void handlePostBind(final TeleConsultationDoctorProfileEpoxyHolder object,
                               int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Catches a change made between addTo and this bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              TeleConsultationDoctorProfileEpoxyHolder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "TeleConsultationDoctorProfileEpoxyModel_{"
                + "doctorList=" + doctor
                + ", degree=" + degree
                + "}" + super.toString();
    }

    @Override
    public void unbind(TeleConsultationDoctorProfileEpoxyHolder holder) {
        super.unbind(holder);
    }

    /**
     * These overrides only narrow the return type for chaining.
     */
    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder id(@Nullable CharSequence key,
                                                             @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the assignment, so a model already in a controller is rejected. Null
     * is accepted.
     */
    public TeleConsultationDoctorProfileEpoxyModelBuilder setDegree(String degree) {
        onMutation();
        this.degree = degree;
        return this;
    }

    /**
     * The DoctorList reference is stored as given, and null is accepted. onMutation guards it the
     * same way as the degree.
     */
    public TeleConsultationDoctorProfileEpoxyModelBuilder setDoctorList(DoctorList doctor) {
        onMutation();
        this.doctor = doctor;
        return this;
    }

    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    /**
     * Clears both fields to null, their unset values, before the base reset.
     */
    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder reset() {
        this.doctor = null;
        this.degree = null;
        super.reset();
        return this;
    }

    @Override
    public TeleConsultationDoctorProfileEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_tele_doctor_profile;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TeleConsultationDoctorProfileEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TeleConsultationDoctorProfileEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }
}
