package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.IpdStatus;

/**
 * Row model for an IpdStatus entry. It is keyed on status plus the highlighted and completed
 * flags, all three of which appear in equals, hashCode and reset.
 */
public class IpdClaimStatusActiveEpoxyModelWrapper extends IpdClaimStatusActiveEpoxyModel implements GeneratedModel<IpdClaimStatusActiveEpoxyModel.IpdClaimStatusActiveEpoxyHolder> {
    @Override
    public void addTo(EpoxyController modelCollector) {
        // Adding comes first. addWithDebugValidation then records the state that the pre-bind and
        // post-bind checks compare against.
        super.addTo(modelCollector);
        this.addWithDebugValidation(modelCollector);
    }

    @Override
    protected IpdClaimStatusActiveEpoxyHolder createNewHolder(ViewParent parent) {
        return new IpdClaimStatusActiveEpoxyHolder();
    }

    @Override
    public boolean equals(Object holder) {
        if (holder == this) {
            return true;
        } else if (!(holder instanceof IpdClaimStatusActiveEpoxyModelWrapper)) {
            return false;
        } else if (!super.equals(holder)) {
            return false;
        } else {
            IpdClaimStatusActiveEpoxyModel wrapper = (IpdClaimStatusActiveEpoxyModelWrapper)holder;
            wrapper.getClass();
            if (this.status != null) {
                if (!this.status.equals(wrapper.status)) {
                    return false;
                }
            } else if (wrapper.status != null) {
                return false;
            }
            // No setter in this class writes highlighted or completed. They still count in equals
            // and hashCode, so a change made after add is reported at bind.
            if (this.highlighted != wrapper.highlighted) {
                return false;
            } else if (this.completed != wrapper.completed) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void handlePostBind(IpdClaimStatusActiveEpoxyHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, IpdClaimStatusActiveEpoxyHolder holder, int position) {
        // Fails when a setter ran after the model was added but before it was bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_claim_status_active;
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        int statusHash = this.status != null ? this.status.hashCode() : 0;
        // Example: super.hashCode() 0, status null, highlighted true and completed false give 31,
        // which is 1 times 31 plus 0.
        return ((((((result * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + statusHash) * 31 + (this.highlighted ? 1 : 0)) * 31 + (this.completed ? 1 : 0);
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper id(Number... ids) {
        super.id(ids);
        return this;
    }

    public IpdClaimStatusActiveEpoxyModelWrapper setIpdStatus(IpdStatus IpdStatus) {
        // onMutation comes before the write, so setting status after the model joined a controller
        // is rejected.
        this.onMutation();
        this.status = IpdStatus;
        return this;
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IpdClaimStatusActiveEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IpdClaimStatusActiveEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper reset() {
        // Status is cleared and both flags go back to false before super.reset().
        this.status = null;
        this.highlighted = false;
        this.completed = false;
        super.reset();
        return this;
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        // The labels isFirst and isLast stand for highlighted and completed. Renaming a field does
        // not change these labels.
        return "IpdClaimStatusActiveEpoxyModel_{ipdStatus=" + this.status + ", isFirst=" + this.highlighted + ", isLast=" + this.completed + "}" + super.toString();
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IpdClaimStatusActiveEpoxyModelWrapper spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(IpdClaimStatusActiveEpoxyHolder holder) {
        super.unbind(holder);
    }
}
