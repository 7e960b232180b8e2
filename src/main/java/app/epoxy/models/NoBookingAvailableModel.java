package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class NoBookingAvailableModel extends NoBookingModel implements GeneratedModel<NoBookingModel.NoBookingHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected NoBookingHolder createNewHolder(ViewParent parent) {
        return new NoBookingHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NoBookingAvailableModel)) return false;
        if (!super.equals(o)) return false;

        return true;
    }

    @Override
    public void handlePostBind(NoBookingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBus, NoBookingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NoBookingAvailableModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;

        return result;
    }

    @Override
    public NoBookingAvailableModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoBookingAvailableModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoBookingAvailableModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoBookingAvailableModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoBookingAvailableModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public NoBookingAvailableModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoBookingAvailableModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NoBookingHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NoBookingHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NoBookingAvailableModel reset() {
        super.reset();
        return this;
    }

    @Override
    public NoBookingAvailableModel show() {
        super.show();
        return this;
    }

    @Override
    public NoBookingAvailableModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        return "NoBookingAvailableEpoxyModel_" + "{"


                + "}" + super.toString();
    }

    @Override
    public void unbind(NoBookingHolder object) {
        super.unbind(object);
    }

    @Override
    public NoBookingAvailableModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
