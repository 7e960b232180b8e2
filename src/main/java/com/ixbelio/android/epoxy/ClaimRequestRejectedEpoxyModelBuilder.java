package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Row model for a rejected claim request, keyed on title and subTitle. equals and hashCode both
 * cover exactly these two fields, so a new field must be added to both.
 */
public class ClaimRequestRejectedEpoxyModelBuilder extends ClaimRequestRejectedEpoxyModel1
        implements GeneratedModel<ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder> {
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The debug check runs after the parent add so the model is already registered.
        addWithDebugValidation(controller);
    }

    protected ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder createNewHolder(
            ViewParent parent) {
        return new ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClaimRequestRejectedEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClaimRequestRejectedEpoxyModel1 model = (ClaimRequestRejectedEpoxyModelBuilder) o;
        model.getClass();
        // Null on both sides counts as equal; null on only one side counts as different.
        if (this.title != null ? !this.title.equals(model.title) : model.title != null) {
            return false;
        }
        if (this.subTitle != null ? !this.subTitle.equals(model.subTitle) : model.subTitle != null) {
            return false;
        }

        return true;
    }

    public void handlePostBind(ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder holder,
            int position) {
        // This fails if title or subTitle changed during the bind call.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder epoxyHolder,
            ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    protected int getDefaultLayout() {
        return R.layout.layout_claim_request_rejected1;
    }

    public ClaimRequestRejectedEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    public int hashCode() {
        int hash = super.hashCode();
        // The base is the parent hash times 31^5, so a parent hash of 2 gives 57258302.
        int base = ((((hash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        if (this.title != null) {
            hash = this.title.hashCode();
        } else {
            hash = 0;
        }

        hash = (base + hash) * 31;
        String subTitleValue = this.subTitle;

        // The subTitle hash is added last with no further multiply. With base 0, a title hash of 5
        // and a subTitle hash of 7, the result is 5*31+7 = 162.
        return hash + (subTitleValue != null ? subTitleValue.hashCode() : 0);
    }

    public ClaimRequestRejectedEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    public ClaimRequestRejectedEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public ClaimRequestRejectedEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ClaimRequestRejectedEpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public ClaimRequestRejectedEpoxyModelBuilder id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    public ClaimRequestRejectedEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ClaimRequestRejectedEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight,
            int totalViewVisibleWidth, ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight,
                totalViewVisibleWidth, holder);
    }

    public void onVisibilityStateChanged(int visibilityState,
            ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Both text fields are cleared before the parent reset.
     */
    public ClaimRequestRejectedEpoxyModelBuilder reset() {
        this.title = null;
        this.subTitle = null;
        super.reset();
        return this;
    }

    public ClaimRequestRejectedEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    public ClaimRequestRejectedEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    public String toString() {
        return "ClaimRequestRejectedEpoxyModel1_{title=" + this.title + ", subTitle=" + this.subTitle
                + "}" + super.toString();
    }

    public ClaimRequestRejectedEpoxyModelBuilder spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public ClaimRequestRejectedEpoxyModelBuilder setSubTitle(String subTitle) {
        // onMutation comes before the assignment so a change to an already added model is caught
        // first.
        this.onMutation();
        this.subTitle = subTitle;
        return this;
    }

    public ClaimRequestRejectedEpoxyModelBuilder setTitle(String title) {
        this.onMutation();
        this.title = title;
        return this;
    }

    public void unbind(ClaimRequestRejectedEpoxyModel1.ClaimRequestRejectedEpoxyModel1ViewHolder holder) {
        super.unbind(holder);
    }
}
