package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Chainable form of ClaimRequestSubmittedEpoxyModel, carrying a title and a subtitle. Both take
 * part in equals, hashCode and reset.
 */
public class ClaimRequestSubmittedEpoxyModelBuilder extends ClaimRequestSubmittedEpoxyModel
        implements GeneratedModel<ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        // The hash recorded here is what the bind checks compare against. Calling setTitle or
        // setSubTitle after this point changes it.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the assignment, so a model already added to a controller refuses the
     * new title before the field changes.
     */
    public ClaimRequestSubmittedEpoxyModelBuilder setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public ClaimRequestSubmittedEpoxyModelBuilder setSubTitle(String subTitle) {
        onMutation();
        this.subTitle = subTitle;
        return this;
    }

    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    protected ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder createNewHolder(ViewParent parent) {
        return new ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder();
    }

    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClaimRequestSubmittedEpoxyModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClaimRequestSubmittedEpoxyModelBuilder that = (ClaimRequestSubmittedEpoxyModelBuilder) o;
        // Null-safe comparison: two null titles are equal, while null against any non-null title
        // is not.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // After the four zero slots, a base hash h reaches the field terms as h * 923521 (31^4).
        // Title and subtitle then follow in the same order as equals, with int overflow wrapping.
        int result = super.hashCode();
        // four empty slots, each contributing 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ClaimRequestSubmittedEpoxyModel_{"
                + "title=" + title
                + ", subTitle=" + subTitle
                + "}"
                + super.toString();
    }

    @Override
    public void unbind(ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is inflated unless layout() was called with another resource.
        return R.layout.layout_claim_request_submitted;
    }

    @Override
    public void handlePostBind(final ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder object, int position) {
        // Reports this message when the hash no longer matches the one from addTo, which means a
        // setter ran while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyController, final ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder object, final int position) {
        // The same check before binding catches a setter called between addTo and the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Clears title and subTitle to null without onMutation, then resets the base state.
     */
    @Override
    public ClaimRequestSubmittedEpoxyModelBuilder reset() {
        this.title = null;
        this.subTitle = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ClaimRequestSubmittedEpoxyModel.ClaimRequestSubmittedViewHolder view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

}
