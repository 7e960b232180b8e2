package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.helper.model.Prediction;

import app.dashboard.PredictionListener;

/**
 * Epoxy model that adds change tracking and equality for location and listener on top of
 * PlaceModel.
 */
public class ChooseLocationModel extends PlaceModel implements
        GeneratedModel<PlaceModel.PlaceHolder> {
    public ChooseLocationModel() {
    }

    @Override
    public ChooseLocationModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(PlaceHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // This records the post-add state that both bind checks compare against.
        this.addWithDebugValidation(epoxyController);
    }

    /**
     * location is compared by value. listener is compared only by whether it is set.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ChooseLocationModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ChooseLocationModel that = (ChooseLocationModel) o;
            if (this.location != null) {
                if (!this.location.equals(that.location)) {
                    return false;
                }
            } else if (that.location != null) {
                return false;
            }

            // Replacing one non-null listener with another leaves the model equal, so no rebind
            // happens and the view keeps the listener from its last bind.
            return (this.listener == null) == (that.listener == null);
        }
    }

    @Override
    public int hashCode() {
        // This mirrors equals: location by value, listener as 1 if set and 0 if not, so equal
        // models always hash alike. The zero terms carry no field data.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.location != null ? this.location.hashCode() : 0);
        result = 31 * result + (this.listener != null ? 1 : 0);
        return result;
    }

    @Override
    protected PlaceHolder createNewHolder(ViewParent parent) {
        return new PlaceModel.PlaceHolder();
    }

    @Override
    public void handlePostBind(PlaceHolder holder, int position) {
        // Throws if bind changed location or set or cleared the listener.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PlaceHolder holder, int position) {
        // Throws if the model changed after addTo and before this bind.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ChooseLocationModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ChooseLocationModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ChooseLocationModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChooseLocationModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChooseLocationModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChooseLocationModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ChooseLocationModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChooseLocationModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ChooseLocationModel setListener(PredictionListener listener) {
        // Calling this after the model was added is reported. Swapping between two non-null
        // listeners does not change the hash, so that swap is not detected.
        this.onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "ChooselocationEpoxyModel_{location=" + this.location + ", listener=" + this.listener + "}" + super.toString();
    }

    public ChooseLocationModel setLocation(Prediction location) {
        // onMutation runs first, so changing the location after the model was added is reported.
        this.onMutation();
        this.location = location;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PlaceHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PlaceHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ChooseLocationModel reset() {
        // Both fields are cleared before super.reset.
        this.location = null;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public ChooseLocationModel show() {
        super.show();
        return this;
    }

    @Override
    public ChooseLocationModel show(boolean show) {
        super.show(show);
        return this;
    }
}
