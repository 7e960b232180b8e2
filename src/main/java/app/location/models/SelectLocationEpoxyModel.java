package app.location.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.SelectedLocationModel;

import claims.epoxy.ClaimStatusFormModel;

public class SelectLocationEpoxyModel extends LocationItemModel
        implements GeneratedModel<LocationItemModel.LocationHolder> {

    @Override
    public SelectLocationEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public SelectLocationEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SelectLocationEpoxyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(LocationHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Captures the hash used by the pre- and post-bind checks. The checks compare against this
        // value.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SelectLocationEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        SelectLocationEpoxyModel that = (SelectLocationEpoxyModel) o;
        if (location != null ? !location.equals(that.location) : that.location != null)
            return false;
        // The listener is compared only by presence. Replacing one non-null listener with another
        // is not seen as a change.
        if ((listener == null) != (that.listener == null)) return false;
        return getOptional() == that.getOptional();
    }

    @Override
    protected LocationHolder createNewHolder(ViewParent parent) {
        return new LocationHolder();
    }

    @Override
    public void handlePostBind(LocationItemModel.LocationHolder location, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Zero terms scale the base hash by 31 each. Four of them turn h into h * 923521 before
        // the fields are mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (location != null ? location.hashCode() : 0);
        // Mirrors equals by adding 1 or 0 for the listener, so models that equals treats as the
        // same also get the same hash.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (getOptional() ? 1 : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, LocationItemModel.LocationHolder location, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SelectLocationEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SelectLocationEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelectLocationEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SelectLocationEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SelectLocationEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SelectLocationEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SelectLocationEpoxyModel id(Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public SelectLocationEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public SelectLocationEpoxyModel addressMandatory(boolean addressMandatory) {
        // onMutation runs before the field changes, so Epoxy can reject edits to a model already
        // added to a controller.
        onMutation();
        // The argument is passed to setOptional as given. getOptional reads it back in equals,
        // hashCode and toString.
        super.setOptional(addressMandatory);
        return this;
    }

    public SelectLocationEpoxyModel listener(ClaimStatusFormModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public SelectLocationEpoxyModel selectLocation(SelectedLocationModel selectedLocation) {
        onMutation();
        this.location = selectedLocation;
        return this;
    }

    @Override
    public String toString() {
        return "SelectLocation_{" +
                "selectLocationHeading=" + location +
                ", listener=" + listener +
                ", addressMandatory=" + getOptional() +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LocationHolder location) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, location);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LocationHolder location) {
        super.onVisibilityStateChanged(visibilityState, location);
    }

    @Override
    public SelectLocationEpoxyModel reset() {
        // Fields return to their defaults before super.reset, so a reused instance keeps no
        // earlier location, listener or flag.
        location = null;
        listener = null;
        super.setOptional(false);
        super.reset();
        return this;
    }
}
