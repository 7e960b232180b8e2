package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.Lab;

import app.cart.CartItemCallback;

/**
 * Epoxy model for one lab test row that holds a Lab and a cart callback. Every chained setter
 * returns this type.
 */
public class LabTestItemEpoxyModel extends LabTestModel implements GeneratedModel<LabTestModel.LabTestHolder> {

    /**
     * Lets super register the model with the controller, then runs Epoxy's debug checks.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * The lab is compared by value, but the listener only by whether it is set. Replacing one
     * non-null listener with another therefore leaves the models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LabTestItemEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        LabTestItemEpoxyModel that = (LabTestItemEpoxyModel) o;
        if (lab != null? !lab.equals(that.lab):that.lab != null) return false;
        // Must match hashCode, which also counts only whether the listener is null.
        if ((listener == null) != (that.listener == null)) return false;
        return true;
    }

    @Override
    protected LabTestHolder createNewHolder(ViewParent parent) {
        return new LabTestHolder();
    }

    @Override
    public void handlePostBind(LabTestHolder LabTestHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * The "+ 0" steps only multiply by 31. The last step adds 1 when a listener is set and 0
     * otherwise, so two different listeners hash alike.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + (lab != null ? lab.hashCode() : 0);
        hashCode = hashCode * 31 + ((listener != null ? 1 : 0));
        return hashCode;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, LabTestHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LabTestItemEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LabTestItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabTestItemEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LabTestItemEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabTestItemEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LabTestItemEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public LabTestItemEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * onMutation runs before the field changes, so Epoxy can reject edits to a model already added
     * to a controller.
     */
    public LabTestItemEpoxyModel setLab(Lab lab) {
        onMutation();
        this.lab = lab;
        return this;
    }

    @Override
    public LabTestItemEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Same rule as setLab; the listener is stored as given.
     */
    public LabTestItemEpoxyModel setListener(CartItemCallback listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LabTestHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public String toString() {
        return "LabTestItemEpoxyModel_{" +
                "lab=" + lab +
                ", listener=" + listener +
                "}" +
                super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LabTestHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Clears lab and listener before super resets the shared state.
     */
    @Override
    public LabTestItemEpoxyModel reset() {
        lab = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public LabTestItemEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public LabTestItemEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabTestItemEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(LabTestHolder holder) {
        super.unbind(holder);
    }
}
