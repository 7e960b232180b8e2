package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.Prescription;

/**
 * Concrete model for {@link SummaryPrescriptionEpoxyModel}: fluent attribute setters,
 * value-based equals/hashCode and bind-state validation.
 */
public class SummaryPrescriptionEpoxyModelBuilder extends SummaryPrescriptionEpoxyModel implements com.airbnb.epoxy.GeneratedModel<SummaryPrescriptionEpoxyModel.SummaryPrescriptionViewHolder>{

    /**
     * Covariant returns keep the chain typed as this class, so setPrescription stays reachable
     * after id(...).
     */
    @Override
    public SummaryPrescriptionEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SummaryPrescriptionEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SummaryPrescriptionEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SummaryPrescriptionEpoxyModelBuilder id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public SummaryPrescriptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SummaryPrescriptionEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SummaryPrescriptionEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation() comes first so the base model can refuse the change once this model has been
     * added to a controller.
     */
    public SummaryPrescriptionEpoxyModelBuilder setPrescription(Prescription prescription) {onMutation(); this.prescription = prescription; return this;}

    @Override
    protected SummaryPrescriptionViewHolder createNewHolder(ViewParent parent) {
        return new SummaryPrescriptionViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used when layout(...) is never called on this model.
        return R.layout.layout_summary_prescription;
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder eventHandler, final SummaryPrescriptionViewHolder holder, final int position) {
        // Fails if prescription changed after addTo recorded the hash, before this bind at the
        // given position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final SummaryPrescriptionViewHolder holder, final int position) {
        // Fails if the bind itself changed state, for example by calling setPrescription.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(SummaryPrescriptionViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SummaryPrescriptionViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SummaryPrescriptionViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public SummaryPrescriptionEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public SummaryPrescriptionEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SummaryPrescriptionEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SummaryPrescriptionEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        SummaryPrescriptionEpoxyModelBuilder that = (SummaryPrescriptionEpoxyModelBuilder) o;
        // Two null prescriptions are equal. A null and a non-null prescription never are.
        if (prescription != null ? !prescription.equals(that.prescription) : that.prescription != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // constant zero slots preserved in the hash sequence
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null prescription adds 0. Starting from base hash h, the result is h * 28629151 (31^5)
        // plus the prescription hash.
        result = 31 * result + (prescription != null ? prescription.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SummaryPrescriptionEpoxyModel_{" +
                "prescription=" + prescription +
                "}" + super.toString();
    }

    @Override
    public SummaryPrescriptionEpoxyModelBuilder reset() {
        // Cleared before super.reset() so a reused instance shows no earlier prescription.
        prescription = null;
        super.reset();
        return this;
    }

    @Override
    public SummaryPrescriptionEpoxyModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
        super.addTo(modelCache);
        // The order matters: the model is added first, then the controller and hash are recorded
        // for the bind checks.
        addWithDebugValidation(modelCache);
    }
}
