package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.IpdStatus;

/**
 * Chainable builder over IpdClaimStatusInActiveEpoxyModel; each override returns this so calls can
 * be chained.
 */
public class IpdClaimStatusInActiveModelBuilder
        extends IpdClaimStatusInActiveEpoxyModel
        implements GeneratedModel<IpdClaimStatusInActiveEpoxyModel.IpdClaimStatusInActiveEpoxyHolder> {

    public IpdClaimStatusInActiveModelBuilder() {
        super();
    }

    @Override
    public void addTo(EpoxyController modelList) {
        // The model must be in the controller before addWithDebugValidation records its hash for
        // the bind-time checks.
        super.addTo(modelList);
        addWithDebugValidation(modelList);
    }

    public IpdClaimStatusInActiveModelBuilder setIpdStatus(IpdStatus s) {
        // onMutation must come before the write so Epoxy can reject a change to a model that is
        // already in a controller.
        this.onMutation();
        this.status = s;
        return this;
    }

    @Override
    public void unbind(IpdClaimStatusInActiveEpoxyHolder holder) {
        super.unbind(holder);
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder layout(int arg) {
        super.layout(arg);
        return this;
    }

    @Override
    protected IpdClaimStatusInActiveEpoxyHolder createNewHolder(ViewParent parent) {
        return new IpdClaimStatusInActiveEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_claim_status_inactive;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IpdClaimStatusInActiveEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, IpdClaimStatusInActiveEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder id(CharSequence id, CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public IpdClaimStatusInActiveModelBuilder reset() {
        // The booleans go back to false and the status to null, the same values a new instance
        // starts with, before the base state is cleared.
        this.status = null;
        this.completed = false;
        this.highlighted = false;
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final IpdClaimStatusInActiveEpoxyHolder object, final int position) {
        // Fails if any field feeding hashCode changed after addTo recorded it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final IpdClaimStatusInActiveEpoxyHolder object,
                               int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IpdClaimStatusInActiveModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IpdClaimStatusInActiveModelBuilder that = (IpdClaimStatusInActiveModelBuilder) o;
        // Null-safe: two null statuses are equal, and one null with one non-null are not.
        if (status != null ? !status.equals(that.status) : that.status != null) {
            return false;
        }
        if (completed != that.completed) {
            return false;
        }
        if (highlighted != that.highlighted) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked number: with h from super, the four zero slots give h * 923521 before status is
        // added.
        int result = super.hashCode();
        // four always-empty slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        // Each boolean folds in as 1 or 0; completed true and highlighted false give 31 * (31 * r
        // + 1) + 0.
        result = 31 * result + (completed ? 1 : 0);
        result = 31 * result + (highlighted ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IpdClaimStatusInActiveEpoxyModel_{" +
                "ipdStatus=" + status +
                ", isFirst=" + completed +
                ", isLast=" + highlighted +
                "}" + super.toString();
    }
}
