package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * This row has no state of its own. Equality and hash depend only on the type and on
 * SpacerItemModel, so two instances with the same superclass state are interchangeable.
 */
public class EndorsementAddingEpoxyModel extends SpacerItemModel implements GeneratedModel<SpacerItemModel.SpacerHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the state at add time, and the bind hooks throw if the
        // superclass state changed after that point.
        addWithDebugValidation(controller);
    }

    @Override
    protected SpacerItemModel.SpacerHolder createNewHolder(ViewParent parent) {
        return new SpacerItemModel.SpacerHolder();
    }

    @Override
    public void handlePostBind(SpacerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof EndorsementAddingEpoxyModel)) {
            return false;
        }
        // With no fields of its own to compare, a matching superclass settles equality.
        if (!super.equals(o))
            return false;
        return true;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, SpacerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public EndorsementAddingEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public EndorsementAddingEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With superclass hash h, the result is h * 31^4, wrapping on overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public EndorsementAddingEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EndorsementAddingEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EndorsementAddingEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EndorsementAddingEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EndorsementAddingEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EndorsementAddingEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, SpacerHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SpacerHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public EndorsementAddingEpoxyModel reset() {
        // There is nothing of its own to clear, so reset only delegates.
        super.reset();
        return this;
    }

    @Override
    public EndorsementAddingEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public EndorsementAddingEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EndorsementAddingEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "EndorsementAddingEpoxyModel_{}" + super.toString();
    }

    @Override
    public void unbind(SpacerHolder holder) {
        super.unbind(holder);
    }
}
