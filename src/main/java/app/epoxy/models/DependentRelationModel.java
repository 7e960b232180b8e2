package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.model.Relation;

import app.dashboard.RelationListModel;

/**
 * Epoxy model for one relation list entry. The relation is compared by value, the listener only by
 * whether it is set.
 */
public class DependentRelationModel
        extends RelationListItemModel
        implements GeneratedModel<RelationListItemModel.RelationListItemHolder> {

    @Override
    public DependentRelationModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(RelationListItemModel.RelationListItemHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The hash recorded here is what handlePreBind and handlePostBind later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DependentRelationModel)) return false;
        if (!super.equals(o)) return false;
        DependentRelationModel that = (DependentRelationModel) o;
        if (relation != null ? !relation.equals(that.relation) : that.relation != null)
            return false;
        // A different non-null listener does not make the models unequal, so swapping it alone
        // does not trigger a rebind.
        if ((listener == null) != (that.listener == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null relation adds 0, matching the null handling in equals.
        result = 31 * result + (relation != null ? relation.hashCode() : 0);
        // Using 1 or 0 keeps the hash consistent with equals, which only checks whether a listener
        // is set.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    protected RelationListItemModel.RelationListItemHolder createNewHolder(ViewParent parent) {
        return new RelationListItemModel.RelationListItemHolder();
    }

    @Override
    public void handlePostBind(RelationListItemModel.RelationListItemHolder object, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(
            final EpoxyViewHolder holder, RelationListItemModel.RelationListItemHolder object, final int position) {
        // Fails if the relation or listener presence changed between adding the model and binding
        // it.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public DependentRelationModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DependentRelationModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DependentRelationModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DependentRelationModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DependentRelationModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DependentRelationModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DependentRelationModel id(Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public DependentRelationModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public DependentRelationModel setListener(RelationListModel.RelationListener listener) {
        // Checked before the field changes, so a rejected mutation leaves the old listener in
        // place.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "DependentRelationEpoxyModel_{"
                + "relation=" + relation
                + ", listener=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public void onVisibilityChanged(
            float percentVisibleHeight,
            float percentVisibleWidth,
            int visibleWidth,
            int visibleHeight,
            RelationListItemModel.RelationListItemHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
    }

    @Override
    public void onVisibilityStateChanged(
            int visibilityState,
            RelationListItemModel.RelationListItemHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public DependentRelationModel setRelation(Relation relation) {
        onMutation();
        this.relation = relation;
        return this;
    }

    @Override
    public DependentRelationModel reset() {
        // Both fields are cleared before the superclass resets the shared state.
        relation = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public DependentRelationModel show() {
        super.show();
        return this;
    }

    @Override
    public DependentRelationModel show(boolean show) {
        super.show(show);
        return this;
    }
}
