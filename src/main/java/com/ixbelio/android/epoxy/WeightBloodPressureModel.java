package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.dashboard.BookingActionCallbacks;

import com.ixbelio.android.R;
import com.ixbelio.android.pojo.HealthDataHolder;

/**
 * Epoxy model for the weight and blood-pressure card, bound to weight_blood_pressure_layout by
 * default. Both data holders are compared by equals, but the listener only by whether it is
 * present.
 */
public class WeightBloodPressureModel extends WeightBloodPressureEpoxyModel
        implements GeneratedModel<WeightBloodPressureEpoxyModel.Holder> {

    public WeightBloodPressureModel() {
        super();
    }

    /**
     * Overridden only to narrow the return type for chaining.
     */
    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public WeightBloodPressureModel id(long id) {
        super.id(id);
        return (WeightBloodPressureModel) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public WeightBloodPressureModel id(long id1, long id2) {
        super.id(id1, id2);
        return (WeightBloodPressureModel) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public WeightBloodPressureModel id(CharSequence key) {
        super.id(key);
        return (WeightBloodPressureModel) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public WeightBloodPressureModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return (WeightBloodPressureModel) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public WeightBloodPressureModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return (WeightBloodPressureModel) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public WeightBloodPressureModel id(Number... ids) {
        super.id(ids);
        return (WeightBloodPressureModel) this;
    }

    /**
     * onMutation runs first so that a change after the model was added to a controller is caught
     * at the setter.
     */
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public WeightBloodPressureModel weightData(HealthDataHolder weightData) {
        onMutation();
        this.weightData = weightData;
        return (WeightBloodPressureModel) this;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public WeightBloodPressureModel bpData(HealthDataHolder bpData) {
        onMutation();
        this.bp_Data = bpData;
        return (WeightBloodPressureModel) this;
    }

    /**
     * Stored like the other fields. However, equals and hashCode only check whether it is null, so
     * replacing one non-null listener with another neither rebinds the row nor trips the bind-time
     * validation.
     */
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public WeightBloodPressureModel listener(BookingActionCallbacks listener) {
        onMutation();
        this.listener = listener;
        return (WeightBloodPressureModel) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePreBind(final EpoxyViewHolder holder,
            final WeightBloodPressureEpoxyModel.Holder object, final int position) {
        // Fails if the data holders changed, or the listener went between null and non-null, after
        // addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public WeightBloodPressureModel show() {
        super.show();
        return (WeightBloodPressureModel) this;
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public WeightBloodPressureModel show(boolean show) {
        super.show(show);
        return (WeightBloodPressureModel) this;
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public WeightBloodPressureModel hide() {
        super.hide();
        return (WeightBloodPressureModel) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePostBind(final WeightBloodPressureEpoxyModel.Holder object,
            final int position) {
        // The same check after binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public WeightBloodPressureModel spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return (WeightBloodPressureModel) this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add has to come first so that the validation records the state once added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(WeightBloodPressureEpoxyModel.Holder object) {
        super.unbind(object);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.weight_blood_pressure_layout;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            WeightBloodPressureEpoxyModel.Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            WeightBloodPressureEpoxyModel.Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public WeightBloodPressureModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return (WeightBloodPressureModel) this;
    }

    @Override
    protected WeightBloodPressureEpoxyModel.Holder createNewHolder(
            ViewParent parent) {
        return new WeightBloodPressureEpoxyModel.Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WeightBloodPressureModel)) return false;
        if (!super.equals(o)) return false;
        WeightBloodPressureModel that = (WeightBloodPressureModel) o;
        // Diffing depends on HealthDataHolder.equals. Two holders that are equal by that test do
        // not rebind the card.
        if (weightData != null ? !weightData.equals(that.weightData) : that.weightData != null) {
            return false;
        }
        if (bp_Data != null ? !bp_Data.equals(that.bp_Data) : that.bp_Data != null) return false;
        // The listener is compared by presence only: two models with different non-null listeners
        // are equal.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four empty slots of the generated hash layout, each contributing zero.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (weightData != null ? weightData.hashCode() : 0);
        result = 31 * result + (bp_Data != null ? bp_Data.hashCode() : 0);
        // Mirrors equals. Presence adds 1 and absence adds 0, so the listener's own hashCode never
        // matters. Models with the same data, one with a listener and one without, end up exactly
        // 1 apart.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WeightBloodPressureEpoxyModel_{" +
                "weightData=" + weightData +
                ", bp_Data=" + bp_Data +
                ", listener=" + listener +
                "}" + super.toString();
    }

    @Override
    public WeightBloodPressureModel reset() {
        // All three fields are cleared directly, then the base class resets its own state.
        weightData = null;
        bp_Data = null;
        listener = null;
        super.reset();
        return this;
    }
}
