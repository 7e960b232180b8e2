package app.epoxy.models;

import android.os.Parcelable;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.OfflineConsultationHospital;

import java.util.List;

import app.ui.listeners.HospitalActions;

/**
 * Model over a list of nearby hospitals. selectedHospital, doctorCount and the saved list scroll
 * state live in the superclass and are reached through its setters and getters.
 */
public class HospitalNearYouEpoxyModel extends HospitalNearYouModel
        implements GeneratedModel<HospitalNearYouModel.HospitalNearYouHolder> {
    @Override
    public HospitalNearYouEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public HospitalNearYouEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public HospitalNearYouEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public HospitalNearYouEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public HospitalNearYouEpoxyModel listener(HospitalActions listener) {
        onMutation();
        // onMutation runs before the assignment so a change after addTo is reported.
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            HospitalNearYouModel.HospitalNearYouHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HospitalNearYouModel.HospitalNearYouHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public HospitalNearYouEpoxyModel reset() {
        hospitals = null;
        listener = null;
        // Inherited fields are cleared through the superclass setters, with doctorCount set to 0,
        // before super.reset runs.
        super.setSelectedHospital(null);
        super.setCount(0);
        super.setSavedState(null);
        super.reset();
        return this;
    }

    public HospitalNearYouEpoxyModel selectedHospital(OfflineConsultationHospital selectedHospital) {
        onMutation();
        // onMutation comes first, so a selection change after addTo is caught before it is stored.
        super.setSelectedHospital(selectedHospital);
        return this;
    }

    @Override
    public HospitalNearYouEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public HospitalNearYouEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public HospitalNearYouEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(HospitalNearYouModel.HospitalNearYouHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This must follow super.addTo so the captured state matches what the bind checks compare.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HospitalNearYouEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        HospitalNearYouModel that = (HospitalNearYouEpoxyModel) o;
        // The list is compared element by element in order. Two null lists count as equal.
        if (hospitals != null ? !hospitals.equals(that.hospitals) : that.hospitals != null) {
            return false;
        }
        // Only whether a listener is set is compared, so a new listener instance alone does not
        // make the models unequal.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (getSelectedHospital() != null ? !getSelectedHospital().equals(that.getSelectedHospital()) : that.getSelectedHospital() != null) {
            return false;
        }
        // doctorCount is an int, so it is compared by value.
        if (getCount() != that.getCount()) {
            return false;
        }
        // The saved scroll state is compared with its own equals. A newly saved state object
        // counts as a change unless its class defines value equality.
        if (getSavedState() != null
                ? !getSavedState().equals(that.getSavedState())
                : that.getSavedState() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The "+ 0" slots keep the layout of the sum fixed. With super.hashCode() of 0 and only
        // doctorCount 2 set, the result is 2 * 31 = 62. Larger values wrap in int arithmetic.
        int result = super.hashCode() * 31;
        return ((((((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (hospitals != null ? hospitals.hashCode() : 0)) * 31
                + (listener != null ? 1 : 0)) * 31 + (getSelectedHospital() != null ? getSelectedHospital().hashCode() : 0)) * 31
                + getCount()) * 31
                + (getSavedState() != null ? getSavedState().hashCode() : 0);
    }

    @Override
    protected HospitalNearYouModel.HospitalNearYouHolder createNewHolder(ViewParent parent) {
        return new HospitalNearYouModel.HospitalNearYouHolder();
    }

    public HospitalNearYouEpoxyModel doctorCount(int doctorCount) {
        onMutation();
        // onMutation runs before the superclass setter so a late change is reported before it is
        // stored.
        super.setCount(doctorCount);
        return this;
    }

    @Override
    public void handlePostBind(HospitalNearYouModel.HospitalNearYouHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, HospitalNearYouModel.HospitalNearYouHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public String toString() {
        return "HospitalNearYouEpoxyRecyclerView_{hospitals=" + hospitals + ", listener=" + listener + ", selectedHospital="
                + getSelectedHospital() + ", doctorCount=" + getCount() + ", hospitalRecyclerViewPosition="
                + getSavedState() + "}" + super.toString();
    }

    @Override
    public HospitalNearYouEpoxyModel hide() {
        super.hide();
        return this;
    }

    public HospitalNearYouEpoxyModel hospitalRecyclerViewPosition(Parcelable hospitalRecyclerViewPosition) {
        onMutation();
        // onMutation here also covers scroll-state updates made after addTo.
        super.setSavedState(hospitalRecyclerViewPosition);
        return this;
    }

    public HospitalNearYouEpoxyModel hospitals(List<OfflineConsultationHospital> hospitals) {
        onMutation();
        this.hospitals = hospitals;
        return this;
    }

    @Override
    public HospitalNearYouEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HospitalNearYouEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public HospitalNearYouEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
