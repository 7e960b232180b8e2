package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Row model for EmptyItem with no fields of its own. Equality and hash come entirely from the
 * superclass state.
 */
public class SpacerModel extends EmptyItem implements GeneratedModel<EmptyItem.EmptyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        // Runs after super.addTo so the model is in the controller before its debug checks run and
        // record its state.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected EmptyItem.EmptyHolder createNewHolder(ViewParent parent) {
        return new EmptyItem.EmptyHolder();
    }

    @Override
    public void handlePostBind(final EmptyItem.EmptyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Only SpacerModel instances can be equal, whatever their id or layout.
        if (!(o instanceof SpacerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final EmptyItem.EmptyHolder object,
                              final int position) {
        // Compared against the hash recorded at addTo. Only superclass state is hashed, so only
        // changes there are caught.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SpacerModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SpacerModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        // The four zero terms just scale the super hash by 31⁴. Example: super hash 2 gives
        // 2·923521 = 1847042, so equal supers still give equal hashes.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public SpacerModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SpacerModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public SpacerModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public SpacerModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public SpacerModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SpacerModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, EmptyItem.EmptyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EmptyItem.EmptyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public SpacerModel reset() {
        // No own fields to clear. Only superclass state is reset.
        super.reset();
        return this;
    }

    @Override
    public SpacerModel show() {
        super.show();
        return this;
    }

    @Override
    public SpacerModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SpacerModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "SpacerEpoxyModel_{"
            + "}"
            + super.toString();
    }

    @Override
    public void unbind(EmptyItem.EmptyHolder holder) {
        super.unbind(holder);
    }
}
