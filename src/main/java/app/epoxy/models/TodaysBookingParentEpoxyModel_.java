package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.TodaysBookings;

import java.util.List;

import app.dashboard.TodaysBookingsController2;

/**
 * Chainable subclass of TodaysBookingsModel. equals/hashCode cover the bookings list and
 * whether a listener is set, which decides when Epoxy rebinds the row.
 */
public class TodaysBookingParentEpoxyModel_ extends TodaysBookingsModel
        implements GeneratedModel<TodaysBookingsModel.TodaysBookingsHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TodaysBookingParentEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TodaysBookingsModel that = (TodaysBookingParentEpoxyModel_) o;
        // Uses List.equals, so two distinct lists with equal elements in the same order count as
        // the same model. Editing the list in place skips onMutation() but still changes
        // hashCode(), so the bind checks can then report the model as changed.
        List<TodaysBookings> bookings = todaysBookings;
        if (bookings != null ? !bookings.equals(that.todaysBookings) : that.todaysBookings != null) {
            return false;
        }
        // Only the presence of a listener matters. Replacing one listener with another leaves the
        // model equal.
        return (listener == null) == (that.listener == null);
    }

    @Override
    protected TodaysBookingsModel.TodaysBookingsHolder createNewHolder(ViewParent parent) {
        return new TodaysBookingsModel.TodaysBookingsHolder();
    }

    @Override
    public void handlePostBind(TodaysBookingsModel.TodaysBookingsHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        List<TodaysBookings> bookings = todaysBookings;
        // The list hash goes in before the listener flag. A null list contributes 0, the same as
        // an empty slot.
        return (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (bookings != null ? bookings.hashCode() : 0)) * 31
                + (listener != null ? 1 : 0);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TodaysBookingsModel.TodaysBookingsHolder holder,
            int position) {
        // Fails if a setter ran between addTo and bind, because the hash no longer matches the one
        // taken when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public TodaysBookingParentEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public TodaysBookingParentEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TodaysBookingParentEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TodaysBookingParentEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TodaysBookingParentEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TodaysBookingParentEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TodaysBookingParentEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TodaysBookingParentEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public TodaysBookingParentEpoxyModel_ listener(TodaysBookingsController2.BookingListener listener) {
        // Marks the model as mutated first, so a change after it was added is caught rather than
        // silently ignored.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, TodaysBookingsModel.TodaysBookingsHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TodaysBookingsModel.TodaysBookingsHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        return "TodaysBookingParentEpoxyModel_{todaysBooking=" + todaysBookings + ", listener=" + listener + "}"
                + super.toString();
    }

    @Override
    public TodaysBookingParentEpoxyModel_ reset() {
        // Clears both fields before super.reset(), so a recycled instance starts with no bookings
        // and no listener.
        todaysBookings = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public TodaysBookingParentEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TodaysBookingParentEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TodaysBookingParentEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public TodaysBookingParentEpoxyModel_ todaysBooking(List<TodaysBookings> todaysBooking) {
        onMutation();
        this.todaysBookings = todaysBooking;
        return this;
    }

    @Override
    public void unbind(TodaysBookingsModel.TodaysBookingsHolder holder) {
        super.unbind(holder);
    }
}
