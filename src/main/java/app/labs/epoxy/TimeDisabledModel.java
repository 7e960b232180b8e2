package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.Time;

/**
 * Row for a disabled time slot. Its only state is the Time value.
 */
public class TimeDisabledModel extends TimeDisabledBaseModel implements GeneratedModel<TimeDisabledBaseModel.TimeDisabledHolder> {

    @Override
    protected TimeDisabledBaseModel.TimeDisabledHolder createNewHolder(ViewParent parent) {
        return new TimeDisabledBaseModel.TimeDisabledHolder();
    }

    /**
     * These overloads only narrow the return type; the id is kept by the superclass.
     */
    @Override
    public TimeDisabledModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TimeDisabledModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TimeDisabledModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TimeDisabledModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TimeDisabledModel id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public TimeDisabledModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TimeDisabledModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TimeDisabledModel show() {
        super.show();
        return this;
    }

    @Override
    public TimeDisabledModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TimeDisabledModel hide() {
        super.hide();
        return this;
    }

    /**
     * onMutation precedes the write, so the Time cannot be swapped once the model is in a
     * controller.
     */
    public TimeDisabledModel time(Time time) {
        onMutation();
        super.time = time;
        return this;
    }

    @Override
    public TimeDisabledModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * time is nulled before the base reset clears id, layout and visibility.
     */
    @Override
    public TimeDisabledModel reset() {

        super.time = null;

        super.reset();
        return this;
    }

    /**
     * super.addTo adds the model, then addWithDebugValidation snapshots it for the pre- and
     * post-bind checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TimeDisabledBaseModel.TimeDisabledHolder view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, TimeDisabledBaseModel.TimeDisabledHolder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Throws if time was changed between addTo and bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TimeDisabledBaseModel.TimeDisabledHolder object,
                              int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(TimeDisabledBaseModel.TimeDisabledHolder holder) {
        super.unbind(holder);
    }

    /**
     * Throws if bind changed time.
     */
    @Override
    public void handlePostBind(final TimeDisabledBaseModel.TimeDisabledHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "TimeDisabledFitternityModel_{"
                + "time=" + time
                + "}"
                + super.toString();
    }

    /**
     * time is compared with Time.equals, so two rows count as the same whenever that method
     * returns true. A null time equals only a null time.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) return true;
        if(!(o instanceof TimeDisabledModel)) return false;
        if (!super.equals(o)) return false;
        TimeDisabledModel that = (TimeDisabledModel) o;
        if (time != null ? !time.equals(that.time) : that.time != null) {
            return false;
        }
        return true;
    }

    /**
     * The four zero terms multiply the super hash by 923521. A null time then adds 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (time != null ? time.hashCode() : 0);
        return result;
    }
}
