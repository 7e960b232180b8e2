package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * An empty card bound to the cancelled-appointment layout. It adds no fields, so equality and hash
 * rest on the base model.
 */
public class AppointmentCancelledModel extends EmptyCardModel
        implements GeneratedModel<EmptyCardModel.Holder> {

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // The base add runs first, then the debug record that the bind checks compare against.
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected int getDefaultLayout() {
        // This is only the default layout; a layout(int) call replaces it.
        return R.layout.appoinment_cancelled_layout;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppointmentCancelledModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // With no fields of its own, any two instances that pass the base check compare equal.
        return true;
    }

    @Override
    public void handlePostBind(Holder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // A super hash of 1 gives 923521, which is 31^4. The constant terms still change the hash.
        int result = super.hashCode();
        // four constant terms, no fields to hash
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final Holder object, final int position) {
        // Runs before bind and reports any change made after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AppointmentCancelledModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AppointmentCancelledModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AppointmentCancelledModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AppointmentCancelledModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AppointmentCancelledModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public AppointmentCancelledModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public AppointmentCancelledModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AppointmentCancelledModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "AppointmentCancelledEpoxyModel_{"
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AppointmentCancelledModel reset() {
        // There is nothing local to clear, so only the base state resets.
        super.reset();
        return this;
    }

    @Override
    public AppointmentCancelledModel show() {
        super.show();
        return this;
    }

    @Override
    public AppointmentCancelledModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AppointmentCancelledModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }
}
