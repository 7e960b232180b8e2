package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import app.dashboard.BookingActionCallbacks;

/**
 * Tap-to-set daily log row. Its only state of its own is the callbacks listener.
 */
public class SetDailyLogEpoxyModel extends InfoTextModel
        implements GeneratedModel<InfoTextModel.InfoTextHolder> {

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, InfoTextModel.InfoTextHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, InfoTextModel.InfoTextHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clears the listener before the base reset so a reused model keeps no callback from before.
     */
    @Override
    public SetDailyLogEpoxyModel reset() {
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public SetDailyLogEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public SetDailyLogEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SetDailyLogEpoxyModel spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(InfoTextModel.InfoTextHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time so the pre-bind and post-bind checks have something to
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SetDailyLogEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        SetDailyLogEpoxyModel that = (SetDailyLogEpoxyModel) o;
        // Only whether a listener is present is compared. Swapping one listener for another does
        // not make the models differ.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots, always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Worked example: with a super hash of 1, the four zero slots give 923521 (31^4). A set
        // listener then gives 28629152; no listener gives 28629151.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    protected InfoTextModel.InfoTextHolder createNewHolder(ViewParent parent) {
        return new InfoTextModel.InfoTextHolder();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout() is called with another resource.
        return R.layout.tap_to_set_daiy_log_itemview;
    }

    @Override
    public void handlePostBind(InfoTextModel.InfoTextHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, InfoTextModel.InfoTextHolder object, int position) {
        // Throws if the model changed between addTo and bind. Setters after add are also caught by
        // onMutation.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SetDailyLogEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SetDailyLogEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SetDailyLogEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SetDailyLogEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SetDailyLogEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SetDailyLogEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SetDailyLogEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SetDailyLogEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public SetDailyLogEpoxyModel listener(BookingActionCallbacks listener) {
        // onMutation comes first so a change made after the model was added is reported.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "SetDailyLogEpoxyModel_{" +
                "listener=" + listener +
                "}" + super.toString();
    }
}
