package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.DoctorRosterTimingItemNew;

import java.util.List;

/**
 * Epoxy model binding a list of DoctorRosterTimingItemNew entries. Every setter and override
 * returns this for chaining.
 */
public class AvailableTimingEpoxyModel extends DoctorRosterTimingModel implements GeneratedModel<DoctorRosterTimingModel.RosterHolder> {
    public AvailableTimingEpoxyModel setDoctorRosterTimeItems(List<DoctorRosterTimingItemNew> doctorRosterTimeItems) {
        // The mutation check runs before the list is replaced, so changing a model that is already
        // added is reported.
        onMutation();
        this.doctorRosterTimeItems = doctorRosterTimeItems;
        return this;
    }

    @Override
    public void unbind(DoctorRosterTimingModel.RosterHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first, then its hash is captured for the bind-time validation.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AvailableTimingEpoxyModel)) {
            return false;
        }
        // Base-class state is compared first, then the roster list.
        if (!super.equals(o)) {
            return false;
        }
        AvailableTimingEpoxyModel that = (AvailableTimingEpoxyModel) o;
        //noinspection SimplifiableIfStatement
        if (doctorRosterTimeItems != null ? !doctorRosterTimeItems.equals(that.doctorRosterTimeItems) : that.doctorRosterTimeItems != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four zero terms precede the attributes
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The list hash depends on every element. Editing the list in place after the model is
        // added changes the hash, and the bind validation catches that.
        result = 31 * result + (doctorRosterTimeItems != null ? doctorRosterTimeItems.hashCode() : 0);
        return result;
    }

    @Override
    protected DoctorRosterTimingModel.RosterHolder createNewHolder(ViewParent parent) {
        return new  DoctorRosterTimingModel.RosterHolder();
    }

    @Override
    public void handlePostBind(final DoctorRosterTimingModel.RosterHolder holder, final  int position) {
        // This fails when the roster list or its contents changed during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder modelBuilderHolder, final DoctorRosterTimingModel.RosterHolder holder, final  int position) {
        // This fails when the model was edited after being added but before being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AvailableTimingEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AvailableTimingEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AvailableTimingEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AvailableTimingEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AvailableTimingEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AvailableTimingEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AvailableTimingEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AvailableTimingEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DoctorRosterTimingModel.RosterHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DoctorRosterTimingModel.RosterHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AvailableTimingEpoxyModel reset() {
        // The list is cleared before the base reset, leaving a null list and default base state.
        this.doctorRosterTimeItems = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "AvailableTimingEpoxyModel_{" +
                "doctorRosterTimeItems=" + doctorRosterTimeItems +
                "}" + super.toString();
    }

    @Override
    public  AvailableTimingEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public  AvailableTimingEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AvailableTimingEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
