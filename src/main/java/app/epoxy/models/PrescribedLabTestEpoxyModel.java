package app.epoxy.models;

import app.epoxy.models.LabTestModel.LabTestHolder;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.LabTest;

/**
 * **************************************************
 * GeneratedModel for LabTestModel
 * <p/>
 **************************************************
 */
public class PrescribedLabTestEpoxyModel extends LabTestModel implements GeneratedModel<LabTestHolder> {

    /**
     * Model for one prescribed lab test row. labTest is its only data field, and every setter
     * returns this for chaining.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Comes after the base add, so the bind checks compare against the state the controller
        // holds.
        addWithDebugValidation(controller);

    }


    @Override
    public PrescribedLabTestEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(LabTestHolder holder) {
        super.unbind(holder);
    }


    /**
     * ***************************************
     * Equality considers only data fields of the model. If a field that is not part of the data of
     * the model changes it isn't included in the
     * diff of models.
     */
    @Override
    public boolean equals(Object o_) {
        if (o_ == this) return true;
        if (!(o_ instanceof PrescribedLabTestEpoxyModel)) return false;
        if (!super.equals(o_)) return false;
        PrescribedLabTestEpoxyModel that = (PrescribedLabTestEpoxyModel) o_;
        // Null matches only null. Otherwise LabTest.equals decides when the diff redraws the row.
        if (labTest != null ? !labTest.equals(that.labTest) : that.labTest != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Zero terms add no data but scale the base hash by 31^4 before labTest is mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null test contributes 0, the same as a test whose own hash is 0. equals still tells
        // them apart.
        result = 31 * result + (labTest != null ? labTest.hashCode() : 0);
        return result;
    }

    @Override
    protected LabTestHolder createNewHolder(ViewParent parent) {
        return new LabTestHolder();
    }

    @Override
    public void handlePostBind(final LabTestHolder object, int position) {
        // A change to labTest made during bind fails this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }


    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final LabTestHolder object, final int position) {
        // Reports a change made between addTo and this bind, giving the adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public PrescribedLabTestEpoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public PrescribedLabTestEpoxyModel id(long id0) {
        super.id(id0);
        return this;
    }


    @Override
    public PrescribedLabTestEpoxyModel id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }


    @Override
    public PrescribedLabTestEpoxyModel id(CharSequence key0) {
        super.id(key0);
        return this;
    }


    @Override
    public PrescribedLabTestEpoxyModel id(CharSequence key0, long id1) {
        super.id(key0, id1);
        return this;
    }


    @Override
    public PrescribedLabTestEpoxyModel id(CharSequence key0, CharSequence... otherKeys) {
        super.id(key0, otherKeys);
        return this;
    }


    @Override
    public PrescribedLabTestEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }


    public PrescribedLabTestEpoxyModel setLabTest(
            LabTest labTest) {
        // Runs before the write, so a model that is already added is rejected before labTest
        // changes.
        this.onMutation();
        // Stored by reference. Changing the test object later changes this model's equals and
        // hashCode results.
        this.labTest = labTest;
        return this;
    }


    @Override
    public PrescribedLabTestEpoxyModel layout(
            int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LabTestHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LabTestHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PrescribedLabTestEpoxyModel reset() {
        // Nulls the test before the base reset, so a reused model holds no earlier test.
        this.labTest = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "PrescribedLabTestEpoxyModel_{" +
                "labTest=" + labTest +
                "}" + super.toString();
    }

    @Override
    public PrescribedLabTestEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PrescribedLabTestEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }


}
