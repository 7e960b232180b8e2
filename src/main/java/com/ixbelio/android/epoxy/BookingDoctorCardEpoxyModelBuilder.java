package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.pojo.Result;

import app.dashboard.ScreenCallbacks;

/**
 * Chainable form of BookingDoctorCardEpoxyModel, holding a Result and a ScreenCallbacks listener.
 */
public class BookingDoctorCardEpoxyModelBuilder extends BookingDoctorCardEpoxyModel
        implements GeneratedModel<BookingDoctorCardEpoxyModel.Holder> {

    @Override
    public void addTo(EpoxyController controller) {
        // The hash taken here is the baseline for handlePreBind and handlePostBind, so result and
        // listener must be set before adding.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public BookingDoctorCardEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BookingDoctorCardEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BookingDoctorCardEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BookingDoctorCardEpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BookingDoctorCardEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BookingDoctorCardEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BookingDoctorCardEpoxyModelBuilder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * result is compared and hashed through Result's own equals and hashCode.
     */
    public BookingDoctorCardEpoxyModelBuilder setResult(Result result) {
        onMutation();
        this.result = result;
        return this;
    }

    /**
     * Replacing one non-null listener with another changes neither equals nor hashCode. Swapping
     * listeners alone never marks the model changed, and the bind checks never catch it.
     */
    public BookingDoctorCardEpoxyModelBuilder setListener(ScreenCallbacks listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public BookingDoctorCardEpoxyModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected BookingDoctorCardEpoxyModel.Holder createNewHolder(ViewParent parent) {
        return new BookingDoctorCardEpoxyModel.Holder();
    }

    @Override
    public BookingDoctorCardEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public BookingDoctorCardEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BookingDoctorCardEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BookingDoctorCardEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookingDoctorCardEpoxyModelBuilder that = (BookingDoctorCardEpoxyModelBuilder) o;
        if (result != null ? !result.equals(that.result) : that.result != null) {
            return false;
        }
        // the listener counts only by whether it is set
        return (listener == null) == (that.listener == null);
    }

    @Override
    public int hashCode() {
        // After the four zero slots, a base hash h reaches the field terms as h * 923521 (31^4).
        int result = super.hashCode();
        // four empty slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // this.result is the field. The bare result here is the running hash local, which shadows
        // it.
        result = 31 * result + (this.result != null ? this.result.hashCode() : 0);
        // Counts presence only, as 1 or 0, matching equals. Two models that differ only in which
        // listener they hold hash alike.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "BookingDoctorCardEpoxyModel_{"
                + "result=" + result
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(BookingDoctorCardEpoxyModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is inflated unless layout() was called with another resource.
        return R.layout.booking_status_final_header;
    }

    @Override
    public void handlePostBind(final BookingDoctorCardEpoxyModel.Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyController, final BookingDoctorCardEpoxyModel.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Both fields are cleared to null without onMutation, then the base state is cleared.
     */
    @Override
    public BookingDoctorCardEpoxyModelBuilder reset() {
        this.result = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, BookingDoctorCardEpoxyModel.Holder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BookingDoctorCardEpoxyModel.Holder view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

}
