package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.pojo.SlotDetailsResponse;

import app.dashboard.SlotDetailsController;

/**
 * Chainable subclass of SlotDateModel2. equals/hashCode cover the response,
 * dateString, selectedByUser, indexOfCurrent and listener presence, so changing any of them
 * rebinds the row.
 */
public class FitternitySlotDateEpoxyModel_ extends SlotDateModel2
        implements GeneratedModel<SlotDateModel2.SlotDateHolder> {
    /**
     * The listener is stored as given. In equals and hashCode only whether it is null counts.
     */
    public FitternitySlotDateEpoxyModel_ listener(SlotDetailsController.SlotDetailsListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, SlotDateModel2.SlotDateHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SlotDateModel2.SlotDateHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public FitternitySlotDateEpoxyModel_ reset() {
        // Every field returns to its default before super.reset(): references to null,
        // selectedByUser to false, indexOfCurrent to 0.
        slotDetailsResponse = null;
        dateString = null;
        super.setSelected(false);
        super.setPosition(0);
        listener = null;
        super.reset();
        return this;
    }

    public FitternitySlotDateEpoxyModel_ selectedByUser(boolean selectedByUser) {
        // onMutation() precedes the setter so that selecting a date on an already added model is
        // caught.
        onMutation();
        super.setSelected(selectedByUser);
        return this;
    }

    @Override
    public FitternitySlotDateEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FitternitySlotDateEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public FitternitySlotDateEpoxyModel_ slotDetailsResponse(SlotDetailsResponse slotDetailsResponse) {
        onMutation();
        this.slotDetailsResponse = slotDetailsResponse;
        return this;
    }

    @Override
    public FitternitySlotDateEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(SlotDateModel2.SlotDateHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo() adds the model first; addWithDebugValidation then records its state for
        // the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FitternitySlotDateEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SlotDateModel2 that = (FitternitySlotDateEpoxyModel_) o;
        // A null response equals only another null response; otherwise SlotDetailsResponse.equals
        // decides.
        SlotDetailsResponse response = slotDetailsResponse;
        if (response != null ? !response.equals(that.slotDetailsResponse) : that.slotDetailsResponse != null) {
            return false;
        }
        String dateString = this.dateString;
        if (dateString != null ? !dateString.equals(that.dateString) : that.dateString != null) {
            return false;
        }
        // Selection and current index are compared directly, so changing either alone makes the
        // models unequal.
        if (getSelected() != that.getSelected()) {
            return false;
        }
        if (getPosition() != that.getPosition()) {
            return false;
        }
        // Only whether a listener is set counts, not which one.
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        SlotDetailsResponse response = slotDetailsResponse;
        // The hash takes the response, then dateString, then selectedByUser as 1 or 0.
        // indexOfCurrent is added as is, so a negative index simply lowers the sum. Int overflow
        // wraps.
        int partial = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
                + (response != null ? response.hashCode() : 0)) * 31;
        String dateString = this.dateString;
        return (((partial + (dateString != null ? dateString.hashCode() : 0)) * 31 + (getSelected() ? 1 : 0)) * 31
                + getPosition()) * 31 + (listener != null ? 1 : 0);
    }

    @Override
    protected SlotDateModel2.SlotDateHolder createNewHolder(ViewParent parent) {
        return new SlotDateModel2.SlotDateHolder();
    }

    public FitternitySlotDateEpoxyModel_ dateString(String dateString) {
        onMutation();
        this.dateString = dateString;
        return this;
    }

    @Override
    public void handlePostBind(SlotDateModel2.SlotDateHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, SlotDateModel2.SlotDateHolder holder,
            int position) {
        // Fails when a setter ran between addTo and bind, because the hash then differs from the
        // one recorded at add time.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public FitternitySlotDateEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FitternitySlotDateEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FitternitySlotDateEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public String toString() {
        return "FitternitySlotDateEpoxyModel_{slotDetailsResponse=" + slotDetailsResponse + ", dateString="
                + dateString + ", selectedByUser=" + getSelected() + ", indexOfCurrent=" + getPosition()
                + ", listener=" + listener + "}" + super.toString();
    }

    @Override
    public FitternitySlotDateEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FitternitySlotDateEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FitternitySlotDateEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FitternitySlotDateEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public FitternitySlotDateEpoxyModel_ indexOfCurrent(int indexOfCurrent) {
        // The index is marked as a mutation before it is stored, matching the other setters.
        onMutation();
        super.setPosition(indexOfCurrent);
        return this;
    }

    @Override
    public FitternitySlotDateEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
}
