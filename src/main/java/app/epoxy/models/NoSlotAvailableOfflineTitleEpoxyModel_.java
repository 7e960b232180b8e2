package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model with no fields of its own; equality, hashing and the bind checks depend only on the base
 * model state.
 */
public class NoSlotAvailableOfflineTitleEpoxyModel_ extends NoSlotAvailableModel
        implements GeneratedModel<NoSlotAvailableModel.NoSlotAvailableHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Follows super.addTo so the hash recorded for the bind checks matches the model as added.
        addWithDebugValidation(controller);
    }

    @Override
    protected NoSlotAvailableModel.NoSlotAvailableHolder createNewHolder(ViewParent parent) {
        // The parent view is not used; each holder is created empty.
        return new NoSlotAvailableModel.NoSlotAvailableHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoSlotAvailableOfflineTitleEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // With no fields to compare, the exact type and super.equals decide equality.
        return true;
    }

    @Override
    public void handlePostBind(NoSlotAvailableModel.NoSlotAvailableHolder holder, int position) {
        // Can only fail through a change to the base state made while binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, NoSlotAvailableModel.NoSlotAvailableHolder holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Only scales the base hash by 31^4, for example 923521 for a base of 1; int overflow
        // wraps.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            NoSlotAvailableModel.NoSlotAvailableHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NoSlotAvailableModel.NoSlotAvailableHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ reset() {
        // Nothing of its own to clear, so only the base state is reset.
        super.reset();
        return this;
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        return "NoSlotAvailableOfflineTitleEpoxyModel_{}" + super.toString();
    }

    @Override
    public NoSlotAvailableOfflineTitleEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(NoSlotAvailableModel.NoSlotAvailableHolder holder) {
        super.unbind(holder);
    }
}
