package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import app.dashboard.BookingActionCallbacks;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.HealthDataHolder;

/**
 * Row model for the blood sugar and HbA1c card. Every setter returns this so calls chain. equals
 * and hashCode cover the same three fields, which lets the controller tell when the row must be
 * rebound.
 */
public class BloodSugarHbA1cEpoxyModelBuilder extends BloodSugarhbA1cEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<BloodSugarhbA1cEpoxyModel.Holder> {
    @Override
    public BloodSugarHbA1cEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public BloodSugarHbA1cEpoxyModelBuilder setListener(BookingActionCallbacks listener) {
        // onMutation runs before the field changes, so a change made after the model was added to
        // a controller is caught before any state moves.
        onMutation();
        this.listener = listener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight,
            int totalViewVisibleWidth, BloodSugarhbA1cEpoxyModel.Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight,
                totalViewVisibleWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState, BloodSugarhbA1cEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * The fields are cleared before the parent reset, so one call returns the whole model to its
     * unset state.
     */
    public BloodSugarHbA1cEpoxyModelBuilder reset() {
        this.sugarData = null;
        this.hbA1cData = null;
        this.listener = null;
        super.reset();
        return this;
    }

    public BloodSugarHbA1cEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    public BloodSugarHbA1cEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    public BloodSugarHbA1cEpoxyModelBuilder spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public BloodSugarHbA1cEpoxyModelBuilder setSugarData(HealthDataHolder sugarData) {
        onMutation();
        this.sugarData = sugarData;
        return this;
    }

    public void unbind(BloodSugarhbA1cEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after the parent add, so the debug check sees the model already in the
        // controller.
        addWithDebugValidation(controller);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BloodSugarHbA1cEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BloodSugarhbA1cEpoxyModel model = (BloodSugarHbA1cEpoxyModelBuilder) o;
        model.getClass();
        // Null on both sides counts as equal; null on only one side counts as different.
        if (this.sugarData != null ? !this.sugarData.equals(model.sugarData) : model.sugarData != null) {
            return false;
        }

        if (this.hbA1cData != null ? !this.hbA1cData.equals(model.hbA1cData) : model.hbA1cData != null) {
            return false;
        }

        // the listener only counts by whether it is set
        if ((this.listener == null ? 1 : 0) != (model.listener == null ? 1 : 0)) {
            return false;
        }

        return true;
    }

    protected int getDefaultLayout() {
        // This layout is used when layout is never called on this model.
        return R.layout.blood_sugar_bga1c_item_view;
    }

    public int hashCode() {
        int hash = super.hashCode();
        // The four zero terms multiply the parent hash by 31^5, so a parent hash of 1 gives a base
        // of 28629151. Int overflow wraps, which is harmless for a hash.
        int base = ((((hash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        int hbA1cHash = 0;
        if (this.sugarData != null) {
            // The variable hash is reused here for the sugar data hash; from this point the parent
            // hash lives only inside base.
            hash = this.sugarData.hashCode();
        } else {
            hash = 0;
        }

        hash = (base + hash) * 31;
        if (this.hbA1cData != null) {
            hbA1cHash = this.hbA1cData.hashCode();
        }

        // The listener adds only 1 or 0, matching equals. Two models that differ only in which
        // listener they hold therefore hash and compare the same, and swapping the listener alone
        // does not mark the row as changed.
        return (hash + hbA1cHash) * 31 + (this.listener != null ? 1 : 0);
    }

    protected BloodSugarhbA1cEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new BloodSugarhbA1cEpoxyModel.Holder();
    }

    public void handlePostBind(BloodSugarhbA1cEpoxyModel.Holder holder, int position) {
        // This fails if any field was set while the view was being bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder epoxyHolder, BloodSugarhbA1cEpoxyModel.Holder holder, int position) {
        // This fails if a field was set after addTo and before binding.
        this.validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    public BloodSugarHbA1cEpoxyModelBuilder setHbA1cData(HealthDataHolder hba1cdata) {
        onMutation();
        this.hbA1cData = hba1cdata;
        return this;
    }

    public BloodSugarHbA1cEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    public String toString() {
        return "BloodSugarhbA1cEpoxyModel_{sugarData=" + this.sugarData + ", hbA1cData=" + this.hbA1cData
                + ", listener=" + this.listener + "}" + super.toString();
    }

    public BloodSugarHbA1cEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    public BloodSugarHbA1cEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public BloodSugarHbA1cEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    public BloodSugarHbA1cEpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public BloodSugarHbA1cEpoxyModelBuilder id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    public BloodSugarHbA1cEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }
}
