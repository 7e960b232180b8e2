package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Relation;

import app.dashboard.RelativesController;

/**
 * Row model for layout_relationship. Selection, stored position, listener and relation all decide
 * equality, so a change to any of them rebinds the row.
 */
public class RelationshipSelectorEpoxyModel_ extends RelationshipSelectorEpoxyModel
        implements GeneratedModel<RelationshipSelectorEpoxyModel.RelationshipSelectorEpoxyHolder> {

    public RelationshipSelectorEpoxyModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash of all four fields at add time for the bind checks below.
        addWithDebugValidation(controller);
    }

    @Override
    protected RelationshipSelectorEpoxyHolder createNewHolder(ViewParent parent) {
        return new RelationshipSelectorEpoxyModel.RelationshipSelectorEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_relationship;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
            final RelationshipSelectorEpoxyHolder object, final int position) {
        // Here position is the adapter position passed to the check. It shadows the model's own
        // position field set by setPosition.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final RelationshipSelectorEpoxyHolder object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(RelationshipSelectorEpoxyHolder object) {
        super.unbind(object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            RelationshipSelectorEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            RelationshipSelectorEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Flipping selection makes the model unequal to its previous build, which is how a selection
     * change reaches the view.
     */
    public RelationshipSelectorEpoxyModel_ setSelected(boolean isSelected) {
        onMutation();
        this.selected = isSelected;
        return this;
    }

    /**
     * The stored index counts toward equals and hashCode. Moving the same relation to a new index
     * counts as a change and rebinds.
     */
    public RelationshipSelectorEpoxyModel_ setPosition(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    public RelationshipSelectorEpoxyModel_ setOnRelationShipSelected(
            RelativesController.RelativesListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public RelationshipSelectorEpoxyModel_ setRelation(Relation relation) {
        onMutation();
        this.relation = relation;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelationshipSelectorEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RelationshipSelectorEpoxyModel_ that = (RelationshipSelectorEpoxyModel_) o;
        if (selected != that.selected) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        // A null relation equals only another null relation.
        return relation != null ? relation.equals(that.relation) : that.relation == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-zero slots ahead of the fields
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (selected ? 1 : 0);
        // The int is added as is, so negative values are allowed. Worked number: selected true
        // with position 3 mixes in 1, then 3.
        result = 31 * result + position;
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (relation != null ? relation.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RelationshipSelectorEpoxyModel_{"
                + "isSelected=" + selected
                + ", position=" + position
                + ", onRelationShipSelected=" + listener
                + ", relation=" + relation
                + "}"
                + super.toString();
    }

    @Override
    public RelationshipSelectorEpoxyModel_ reset() {
        // Primitives return to false and 0, and references to null, before super.reset().
        selected = false;
        position = 0;
        listener = null;
        relation = null;
        super.reset();
        return this;
    }

    @Override
    public RelationshipSelectorEpoxyModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public RelationshipSelectorEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public RelationshipSelectorEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RelationshipSelectorEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public RelationshipSelectorEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RelationshipSelectorEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public RelationshipSelectorEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public RelationshipSelectorEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public RelationshipSelectorEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public RelationshipSelectorEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public RelationshipSelectorEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }
}
