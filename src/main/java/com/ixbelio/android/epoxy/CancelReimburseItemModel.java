package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

import app.ui.listeners.ReimbursementStatusInterface;

/**
 * Epoxy model for the reimbursement-cancel row. Its only field is cancelListener, which is set
 * through setReimbursementStatus.
 */
public class CancelReimburseItemModel extends CancelReimburseEpoxyModel implements GeneratedModel<CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        // Adding must come before the debug step, which records the hash that the bind checks
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder createNewHolder(ViewParent parent) {
        return new CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CancelReimburseItemModel)) return false;
        if (!super.equals(o)) return false;
        CancelReimburseItemModel that = (CancelReimburseItemModel) o;
        // The listener takes part in equality. Unless its type defines equals, passing a new
        // listener instance on each rebuild makes the model unequal, and the row rebinds even when
        // nothing visible changed.
        if (cancelListener != null ? !cancelListener.equals(that.cancelListener) : that.cancelListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBuilder, CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder object, int position) {
        // Fails if the listener was replaced after the model was added but before binding began.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.request_review_item;
    }

    @Override
    public CancelReimburseItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four steps only scale the base hash, by 31^4 = 923521 in total. The listener is
        // the single field mixed in, and overflow simply wraps.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (cancelListener != null ? cancelListener.hashCode() : 0);
        return result;
    }

    @Override
    public CancelReimburseItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CancelReimburseItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CancelReimburseItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CancelReimburseItemModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CancelReimburseItemModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public CancelReimburseItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CancelReimburseItemModel layout(int layoutResId) {
        super.layout(layoutResId);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public CancelReimburseItemModel setReimbursementStatus(ReimbursementStatusInterface reimbursementStatus) {
        // The mutation check comes first, so a rejected change on an already-added model keeps the
        // previous listener.
        onMutation();
        this.cancelListener = reimbursementStatus;
        return this;
    }

    @Override
    public CancelReimburseItemModel reset() {
        // Cleared before the base reset, so the model holds no reference to the old listener
        // afterwards.
        cancelListener = null;
        super.reset();
        return this;
    }

    @Override
    public CancelReimburseItemModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "CancelReimburseEpoxyModel_{" + "reimbursmentStatusInterface=" + cancelListener + "}" + super.toString();
    }

    @Override
    public CancelReimburseItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CancelReimburseItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(CancelReimburseEpoxyModel.CancelReimburseEpoxyHolder holder) {
        super.unbind(holder);
    }
}
