package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbelio.android.R;
import com.ixbelio.android.pojo.Result;

import app.dashboard.ScreenCallbacks;

/**
 * Setters call onMutation() first, so fields are fixed once the model is added to a controller.
 */
public class BookingConnectExecutiveModel extends BookingConnectExecutiveEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<BookingConnectExecutiveEpoxyModel.Holder> {
    @NonNull
    @Override
    public BookingConnectExecutiveModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(@NonNull com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // The state recorded here is checked again before and after each bind.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this concrete type can be equal.
        if (!(o instanceof BookingConnectExecutiveModel)) return false;
        if (!super.equals(o)) return false;
        BookingConnectExecutiveEpoxyModel that = (BookingConnectExecutiveModel) o;
        if (result != null ? !result.equals(that.result) : that.result != null) return false;
        // The listener is compared only by whether it is null. Swapping one non-null listener for
        // another leaves the model equal, so that change alone triggers no rebind.
        return (listener == null) == (that.listener == null);
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used when layout() is not called.
        return R.layout.booking_status_final_connect_with_executive_directly;
    }

    @Override
    public int hashCode() {
        // The local variable is named result1 because this method also reads the field result.
        int result1 = super.hashCode();
        // four slots that always hash to 0
        result1 = 31 * result1 + 0;
        result1 = 31 * result1 + 0;
        result1 = 31 * result1 + 0;
        result1 = 31 * result1 + 0;
        result1 = 31 * result1 + (result != null ? result.hashCode() : 0);
        // This matches equals: only the listener's nullness counts, adding 1 if set and 0 if not.
        result1 = 31 * result1 + (listener != null ? 1 : 0);
        return result1;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void handlePostBind(@NonNull Holder holder, int position) {
        // Bind code must not mutate the model. A change during bind fails here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder eadView, Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @NonNull
    @Override
    public BookingConnectExecutiveModel hide() {
        super.hide();
        return this;
    }

    @NonNull
    @Override
    public BookingConnectExecutiveModel id(long id) {
        super.id(id);
        return this;
    }

    @NonNull
    @Override
    public BookingConnectExecutiveModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @NonNull
    @Override
    public BookingConnectExecutiveModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @NonNull
    @Override
    public BookingConnectExecutiveModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @NonNull
    @Override
    public BookingConnectExecutiveModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @NonNull
    @Override
    public BookingConnectExecutiveModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @NonNull
    @Override
    public BookingConnectExecutiveModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @NonNull
    public BookingConnectExecutiveModel setListener(
            ScreenCallbacks listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "BookingConnectExecutiveEpoxyModel_{"
                + "result=" + result
                + ", listener=" + listener
                + "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    @NonNull
    public BookingConnectExecutiveModel reset() {
        // Both fields are cleared without onMutation() before the base class resets.
        this.result = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @NonNull
    public BookingConnectExecutiveModel setResult(Result result) {
        onMutation();
        this.result = result;
        return this;
    }

    @NonNull
    @Override
    public BookingConnectExecutiveModel show() {
        super.show();
        return this;
    }

    @NonNull
    @Override
    public BookingConnectExecutiveModel show(boolean show) {
        super.show(show);
        return this;
    }
}
