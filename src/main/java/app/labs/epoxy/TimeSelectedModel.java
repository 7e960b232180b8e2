package app.labs.epoxy;

import android.view.ViewParent;

import com.example.labs_packages.model.Time;

/**
 * Epoxy model over TimeLabelModel whose only state of its own is a Time. Beyond the parent's
 * state, equality and hashing depend on that value alone.
 */
public class TimeSelectedModel extends TimeLabelModel
        implements com.airbnb.epoxy.GeneratedModel<TimeLabelModel.TimeLabelHolder> {


    @Override
    protected TimeLabelHolder createNewHolder(ViewParent parent) {
        return new TimeLabelHolder();
    }


    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeSelectedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TimeSelectedModel that = (TimeSelectedModel) o;
        // Compared with Time.equals. Whether a rebuilt Time with the same contents counts as
        // unchanged depends on how Time defines equals; without an override, only the same
        // instance matches.
        if (time != null ? !time.equals(that.time) : that.time != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four constant zero terms only multiply the super hash by 31 each. Example: a super
        // hash of 0 and a null time give 0.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (time != null ? time.hashCode() : 0);
        return result;
    }

    @Override
    public TimeSelectedModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TimeSelectedModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TimeSelectedModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TimeSelectedModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TimeSelectedModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TimeSelectedModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TimeSelectedModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TimeSelectedModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth,
                                    TimeLabelHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TimeLabelHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public TimeSelectedModel reset() {
        // time is cleared before super.reset handles the inherited state.
        this.time = null;
        super.reset();
        return this;
    }

    @Override
    public TimeSelectedModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "TimeSelectedModel_{" +
                "time=" + time +
                "}" + super.toString();
    }

    @Override
    public TimeSelectedModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TimeSelectedModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override

    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, final TimeLabelHolder holder, final int position) {
        // Fails if the hash differs from the one recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

        @Override
    public void handlePostBind(final TimeLabelHolder holder, int position) {
        // Runs the same check after bind, to catch changes made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public TimeSelectedModel setTime(Time time) {
        // onMutation runs before the write so a change made after the model was added is rejected.
        onMutation();
        this.time = time;
        return this;
    }

    @Override
    public void unbind(TimeLabelHolder holder) {
        super.unbind(holder);
    }
}
