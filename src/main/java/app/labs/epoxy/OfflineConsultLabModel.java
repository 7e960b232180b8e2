package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.labs.ui.CartController;

/**
 * Row model for ClickableRowItem. Each setter returns this type so call chains keep it. Listener
 * and selected state must be set through the setters so that Epoxy sees the change.
 */
public class OfflineConsultLabModel extends ClickableRowItem implements GeneratedModel<ClickableRowItem.ClickableRowHolder> {
    @Override
    public OfflineConsultLabModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OfflineConsultLabModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ClickableRowItem.ClickableRowHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo runs first, so the model is already in the controller when its debug checks
        // run and record its state.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OfflineConsultLabModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OfflineConsultLabModel that = (OfflineConsultLabModel) o;
        // Only whether a listener is present is compared, not which one. Swapping one listener for
        // another gives an equal model, and the diff will not rebind the row for it.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Must match equals: the same fields, with the listener counted as 1 or 0. Example: super
        // hash 1, listener set, selected gives ((1·31⁴)·31+1)·31+1 = 887503713. Overflow wraps,
        // which is harmless here.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        return result;
    }

    @Override
    protected ClickableRowItem.ClickableRowHolder createNewHolder(ViewParent parent) {
        return new ClickableRowItem.ClickableRowHolder();
    }

    @Override
    public void handlePostBind(final ClickableRowItem.ClickableRowHolder object, int position) {
        // This is compared against the hash recorded in addTo, so only fields in hashCode are
        // checked. Replacing one non-null listener with another goes unnoticed.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ClickableRowItem.ClickableRowHolder object,
                              final int position) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OfflineConsultLabModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OfflineConsultLabModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OfflineConsultLabModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OfflineConsultLabModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public OfflineConsultLabModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public OfflineConsultLabModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public OfflineConsultLabModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * onMutation runs before the write, so a change to a model already added to a controller is
     * flagged before it applies. The value is stored as the superclass selected state, which
     * toString prints as labConsultSponsor.
     */
    public OfflineConsultLabModel setShowing(boolean labConsultSponsor) {
        onMutation();
        super.setSelected(labConsultSponsor);
        return this;
    }

    @Override
    public String toString() {
        return "OfflineConsultLabEpoxyModel_{"
            + "listener=" + listener
            + ", labConsultSponsor=" + getSelected()
            + "}"
            + super.toString();
    }

    @Override
    public OfflineConsultLabModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public OfflineConsultLabModel setListener(
            CartController.CartActionListener update) {
        onMutation();
        listener = update;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ClickableRowItem.ClickableRowHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ClickableRowItem.ClickableRowHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Calls super.setSelected directly rather than setShowing, so clearing state is not routed
     * through onMutation.
     */
    @Override
    public OfflineConsultLabModel reset() {
        listener = null;
        super.setSelected(false);
        super.reset();
        return this;
    }

    @Override
    public OfflineConsultLabModel show() {
        super.show();
        return this;
    }
}
