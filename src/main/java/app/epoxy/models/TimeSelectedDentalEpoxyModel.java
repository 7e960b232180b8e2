package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.dental.DentalSlot;

/**
 * Epoxy model binding a single DentalSlot. Every setter and override returns this for chaining.
 */
public class TimeSelectedDentalEpoxyModel extends DentalSlotModel2 implements GeneratedModel<DentalSlotModel2.DentalSlotHolder> {
    public TimeSelectedDentalEpoxyModel setDentalSlot(DentalSlot dentalSlot) {
        // The mutation check runs before the slot is replaced, so changing an already added model
        // is reported.
        onMutation();
        this.dentalSlot = dentalSlot;
        return this;
    }

    @Override
    public void unbind(DentalSlotHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first, then the state used by the bind-time validation is captured.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TimeSelectedDentalEpoxyModel)) {
            return false;
        }
        // Base-class state is compared first, and only dentalSlot is compared after it.
        if (!super.equals(o)) {
            return false;
        }
        TimeSelectedDentalEpoxyModel that = (TimeSelectedDentalEpoxyModel) o;
        //noinspection SimplifiableIfStatement
        if (dentalSlot != null ? !dentalSlot.equals(that.dentalSlot) : that.dentalSlot != null) {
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
        // This must stay consistent with equals, because equal slots must produce equal hashes.
        result = 31 * result + (dentalSlot != null ? dentalSlot.hashCode() : 0);
        return result;
    }

    @Override
    protected DentalSlotHolder createNewHolder(ViewParent parent) {
        return new  DentalSlotHolder();
    }

    @Override
    public void handlePostBind(final DentalSlotHolder holder, final  int position) {
        // This fails when dentalSlot changed while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder modelBuilderHolder, final DentalSlotHolder holder, final  int position) {
        // This fails when the slot was changed after the model was added but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TimeSelectedDentalEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TimeSelectedDentalEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TimeSelectedDentalEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TimeSelectedDentalEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TimeSelectedDentalEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TimeSelectedDentalEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TimeSelectedDentalEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TimeSelectedDentalEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DentalSlotHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DentalSlotHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public TimeSelectedDentalEpoxyModel reset() {
        // The slot is cleared before the base reset returns the model to its defaults.
        this.dentalSlot = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "TimeSelectedModelDental_{" +
                "dentalSlot=" + dentalSlot +
                "}" + super.toString();
    }

    @Override
    public  TimeSelectedDentalEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public  TimeSelectedDentalEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TimeSelectedDentalEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
