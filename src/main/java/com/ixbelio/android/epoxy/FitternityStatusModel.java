package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Row model that carries one booking status. Chaining methods return this type.
 */
public class FitternityStatusModel extends BookingStatusLayoutModel implements GeneratedModel<BookingStatusLayoutModel.BookingStatusHolder> {

    public FitternityStatusModel setStatus(DateSlotAdapter.BookingStatus status) {
        // Called before the assignment, so a change after the model was added is caught rather
        // than silently applied.
        onMutation();
        this.status = status;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        // The base add comes first so the debug check sees the state the model was added with.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected BookingStatusHolder createNewHolder(ViewParent parent) {
        return new BookingStatusHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, BookingStatusHolder holder, int position) {
        // Fails the bind if status changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(BookingStatusHolder holder, int position) {
        // Catches changes made during the bind itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(BookingStatusHolder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FitternityStatusModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FitternityStatusModel that = (FitternityStatusModel) o;
        // Two null statuses count as equal. A status that compares equal to the previous one means
        // the row is not rebound.
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked number: with a base hash of 1 and a null status, the result is 31^5 = 28629151.
        int result = super.hashCode();
        // four fixed slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FitternityStatusEpoxyModel_{"
                + "status=" + status
                + "}"
                + super.toString();
    }

    @Override
    public FitternityStatusModel reset() {
        // Status is cleared before the base reset, matching a newly created model.
        status = null;
        super.reset();
        return this;
    }

    @Override
    public FitternityStatusModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FitternityStatusModel show() {
        super.show();
        return this;
    }

    @Override
    public FitternityStatusModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FitternityStatusModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FitternityStatusModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public FitternityStatusModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FitternityStatusModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FitternityStatusModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FitternityStatusModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FitternityStatusModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FitternityStatusModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, BookingStatusHolder holder
    ) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BookingStatusHolder holder
    ) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
