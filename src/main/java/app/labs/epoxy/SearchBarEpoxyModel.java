package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.labs.listeners.SearchBarListener;

/**
 * Epoxy model that adds only a SearchBarListener on top of ActionCardModel. Every other part of
 * equality comes from the base's equals and hashCode.
 */
public class SearchBarEpoxyModel extends ActionCardModel implements GeneratedModel<ActionCardModel.ActionCardHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base add runs first. Debug validation then records the state that the bind checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchBarEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        SearchBarEpoxyModel that = (SearchBarEpoxyModel) o;
        // Presence-only comparison: two models with different non-null listeners are equal, so
        // swapping listeners alone causes no rebind.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected ActionCardModel.ActionCardHolder createNewHolder(ViewParent parent) {
        return new ActionCardModel.ActionCardHolder();
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, so the listener adds 1 or 0. Example: with super.hashCode()
        // = 1 and a listener set, the result is 1 × 31^4 × 31 + 1 = 28629152.
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(ActionCardModel.ActionCardHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ActionCardModel.ActionCardHolder object, final int position) {
        // Fails if the model changed after being added but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SearchBarEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SearchBarEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchBarEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SearchBarEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchBarEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SearchBarEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SearchBarEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SearchBarEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public SearchBarEpoxyModel setListener(SearchBarListener listener) {

        // onMutation precedes the assignment so that a change made after adding is reported.
        this.onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, ActionCardModel.ActionCardHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, object);
    }

    @Override
    public String toString() {
        return "SearchBarEpoxyModel_{"
                + "listener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ActionCardModel.ActionCardHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SearchBarEpoxyModel reset() {
        // The listener is cleared before the base reset runs.
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public SearchBarEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public SearchBarEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SearchBarEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(ActionCardModel.ActionCardHolder object) {
        super.unbind(object);
    }
}
