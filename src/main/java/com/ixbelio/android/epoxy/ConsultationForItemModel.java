package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Relative;

import app.dashboard.RelativesController.RelativesListener;

/**
 * Epoxy model for the consultation-for row. The setter names differ from the fields:
 * setOnRelationShipSelected fills listener, and setShowEditButton fills editable. equals, hashCode
 * and toString all cover relative, listener and editable.
 */
public class ConsultationForItemModel extends ConsultationForEpoxyModel implements GeneratedModel<ConsultationForEpoxyModel.ConsultationForEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The model is added first; the debug step then records the hash that the bind checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    protected ConsultationForEpoxyModel.ConsultationForEpoxyHolder createNewHolder(ViewParent parent) {
        return new ConsultationForEpoxyModel.ConsultationForEpoxyHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConsultationForItemModel)) return false;
        if (!super.equals(o)) return false;
        ConsultationForItemModel that = (ConsultationForItemModel) o;
        if (relative != null ? !relative.equals(that.relative) : that.relative != null) {
            return false;
        }
        // Unless the listener type defines equals, a new listener instance on each rebuild makes
        // this model unequal and forces a rebind.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        // editable is a primitive, so it is compared directly without a null check.
        if (editable != that.editable) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(ConsultationForEpoxyModel.ConsultationForEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBuilder, ConsultationForEpoxyModel.ConsultationForEpoxyHolder object, int position) {
        // Fails if relative, listener or editable changed between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_consultation_for_new;
    }

    @Override
    public ConsultationForItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These steps scale the base hash by 31^4 = 923521 before the three fields are mixed in.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (relative != null ? relative.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        // editable adds 1 or 0. With a base hash of 0 and both references null, the result is 1
        // when editable and 0 when not.
        result = 31 * result + (editable ? 1 : 0);
        return result;
    }

    @Override
    public ConsultationForItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ConsultationForItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ConsultationForItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ConsultationForItemModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ConsultationForItemModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public ConsultationForItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ConsultationForItemModel layout(int layoutResId) {
        super.layout(layoutResId);
        return this;
    }

    public ConsultationForItemModel setOnRelationShipSelected(RelativesListener relativesListener) {
        // The mutation check runs before the store, so a rejected change leaves the previous
        // listener in place.
        onMutation();
        this.listener = relativesListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ConsultationForEpoxyModel.ConsultationForEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ConsultationForEpoxyModel.ConsultationForEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public ConsultationForItemModel setRelative(Relative relative) {
        onMutation();
        this.relative = relative;
        return this;
    }

    @Override
    public ConsultationForItemModel reset() {
        relative = null;
        listener = null;
        // A reset model hides the edit button, because editable returns to false along with the
        // two null references.
        editable = false;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "ConsultationForEpoxyModel_{" + "relative=" + relative + ", onRelationShipSelected=" + listener + ", showEditButton=" + editable + "}" + super.toString();
    }

    @Override
    public ConsultationForItemModel show() {
        super.show();
        return this;
    }

    @Override
    public ConsultationForItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    public ConsultationForItemModel setShowEditButton(boolean showEditButton) {
        onMutation();
        this.editable = showEditButton;
        return this;
    }

    @Override
    public ConsultationForItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ConsultationForEpoxyModel.ConsultationForEpoxyHolder holder) {
        super.unbind(holder);
    }
}
