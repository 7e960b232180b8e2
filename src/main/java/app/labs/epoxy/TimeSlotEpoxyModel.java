package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.labs.ui.CartController;

/**
 * Epoxy model for a title and time-slot row. The subtitle and the edit-button flag live in
 * TitleTimeSlotModel and are reached through its accessors, not through fields.
 */
public class TimeSlotEpoxyModel extends TitleTimeSlotModel implements GeneratedModel<TitleTimeSlotModel.TitleTimeSlotHolder> {

    @Override
    public TimeSlotEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public TimeSlotEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * onMutation runs first; the flag is stored through setEditVisible, and equals, hashCode and
     * toString read it back through isEditVisible.
     */
    public TimeSlotEpoxyModel setShowEditButton(boolean showEditButton) {
        onMutation();
        super.setEditVisible(showEditButton);
        return this;
    }

    @Override
    public TimeSlotEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * The subtitle is stored as the base model's time slot, so getTimeSlot returns it.
     */
    public TimeSlotEpoxyModel setSubtitle(String subtitle) {
        onMutation();
        super.setTimeSlot(subtitle);
        return this;
    }

    /**
     * onMutation runs before the change, so Epoxy can reject edits to a model that is already
     * added.
     */
    public TimeSlotEpoxyModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(TitleTimeSlotHolder holder) {
        super.unbind(holder);
    }

    /**
     * Lets super register the model with the controller, then runs Epoxy's debug checks.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Compares title, time slot and edit flag by value. labInvoiceInterface is compared only by
     * whether it is set, so swapping one non-null listener for another keeps the models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TimeSlotEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        TimeSlotEpoxyModel that = (TimeSlotEpoxyModel) o;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (getTimeSlot() != null ? !getTimeSlot().equals(that.getTimeSlot()) : that.getTimeSlot() != null) return false;
        if ((labInvoiceInterface == null) != (that.labInvoiceInterface == null)) return false;
        if(getEditVisible() != that.getEditVisible()) return false;
        return true;
    }

    /**
     * The "+ 0" steps only multiply by 31. The listener adds 1 or 0 and the edit flag adds 1 when
     * visible, matching the null-only and boolean checks in equals.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + (title != null ? title.hashCode() : 0);
        hashCode = hashCode * 31 + (getTimeSlot() != null ? getTimeSlot().hashCode() : 0);
        hashCode = hashCode * 31 + ((labInvoiceInterface != null ? 1 : 0));
        hashCode = hashCode * 31 + (getEditVisible() ? 1 : 0);
        return hashCode;
    }

    @Override
    protected TitleTimeSlotHolder createNewHolder(ViewParent parent) {
        return new TitleTimeSlotHolder();
    }

    /**
     * Fails if the model's state changed during bind.
     */
    @Override
    public void handlePostBind(TitleTimeSlotHolder titleTimeSlotHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Fails if a setter ran after the model was added and before it was bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TitleTimeSlotHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TimeSlotEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TimeSlotEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TimeSlotEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TimeSlotEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TimeSlotEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TimeSlotEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "TimeSlotEpoxyModel_{" +
                "title=" + title +
                ", timeSlot=" + getTimeSlot() +
                ", labInvoiceInterface=" + labInvoiceInterface +
                ", showEditButton=" + getEditVisible() +
                "}" +
                super.toString();
    }

    @Override
    public TimeSlotEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Stored as given; only whether it is null affects equality and the hash.
     */
    public TimeSlotEpoxyModel setLabInvoiceInterface(CartController.CartActionListener labInvoiceInterface) {
        onMutation();
        this.labInvoiceInterface = labInvoiceInterface;
        return this;
    }

    @Override
    public TimeSlotEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TitleTimeSlotHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TitleTimeSlotHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Resets the time slot and edit flag through the base setters, because those values are held
     * there. The edit flag returns to false before super resets the shared state.
     */
    @Override
    public TimeSlotEpoxyModel reset() {
        title = null;
        super.setTimeSlot(null);
        labInvoiceInterface = null;
        super.setEditVisible(false);
        super.reset();
        return this;
    }
}
