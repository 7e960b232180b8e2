package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Row model for SpacerItem with no fields of its own. Equality and hash come entirely from the
 * superclass.
 */
public class OrModel extends SpacerItem implements GeneratedModel<SpacerItem.SpacerHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the model is in the controller before its debug checks record
        // its state.
        addWithDebugValidation(controller);
    }

    @Override
    protected SpacerItem.SpacerHolder createNewHolder(ViewParent parent) {
        return new SpacerItem.SpacerHolder();
    }

    @Override
    public void handlePostBind(final SpacerItem.SpacerHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Only OrModel instances can be equal, whatever their id or layout.
        if (!(o instanceof OrModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SpacerItem.SpacerHolder object, final int position) {
        // Checks the hash recorded at addTo. Only superclass state is hashed, so only changes
        // there are caught.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position);
    }

    @Override
    public OrModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OrModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        // The zero terms just scale the super hash by 31⁴. Example: super hash 3 gives 3·923521 =
        // 2770563.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public OrModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OrModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public OrModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public OrModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public OrModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, SpacerItem.SpacerHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SpacerItem.SpacerHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public OrModel reset() {
        // No own fields to clear. Only superclass state is reset.
        super.reset();
        return this;
    }

    @Override
    public OrModel show() {
        super.show();
        return this;
    }

    @Override
    public OrModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "OrEpoxyModel_{"
            + "}"
            + super.toString();
    }

    @Override
    public void unbind(SpacerItem.SpacerHolder holder) {
        super.unbind(holder);
    }
}
