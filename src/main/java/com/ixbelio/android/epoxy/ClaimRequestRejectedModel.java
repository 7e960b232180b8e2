package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model for the claim-request-rejected view, built from a title and a subtitle.
 */
public class ClaimRequestRejectedModel extends ClaimRequestRejectedEpoxyModel
        implements GeneratedModel<ClaimRequestRejectedEpoxyModel.ClaimRequesRecjectedViewHolder> {

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the state on add, so setters used afterwards are caught at bind time.
        addWithDebugValidation(epoxyController);
    }

    @Override
    protected com.ixbelio.android.epoxy.ClaimRequestRejectedEpoxyModel.ClaimRequesRecjectedViewHolder createNewHolder(
            ViewParent parent) {
        return new com.ixbelio.android.epoxy.ClaimRequestRejectedEpoxyModel.ClaimRequesRecjectedViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClaimRequestRejectedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        com.ixbelio.android.epoxy.ClaimRequestRejectedModel that = (com.ixbelio.android.epoxy.ClaimRequestRejectedModel) o;
        // Title is compared first, then subTitle, each null-safe. Two models with both values null
        // are equal.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
            return false;
        }
        return true;
    }

  @Override
    protected int getDefaultLayout() {
    return R.layout.layout_claim_request_rejected;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // For example, with super hash h, title "A" (hash 65) and a null subTitle, the result is
        // h·31^6 + 2015, wrapping on int overflow.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(ClaimRequesRecjectedViewHolder object, int position) {
        // Fails if binding changed title or subTitle.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, ClaimRequesRecjectedViewHolder holder, int position) {
        // Fails if the model was changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being" +
                " bound.", position);
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel hide() {
        super.hide();
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int
            visibleWidth, ClaimRequesRecjectedViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ClaimRequesRecjectedViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel reset() {
        // Both texts go back to null before the superclass reset, which matches the state of a new
        // model here.
        title = null;
        subTitle = null;
        super.reset();
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel show() {
        super.show();
        return this;
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public String toString() {
        return "ClaimRequestRejectedEpoxyModel_{"
                + "title=" + title
                + ", subTitle=" + subTitle
                + "}"
                + super.toString();
    }

    @Override
    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel setSubTitle(String subTitle) {
        // onMutation comes before the write, so a change to an added model is reported before
        // subTitle is replaced.
        onMutation();
        this.subTitle = subTitle;
        return this;
    }

    public com.ixbelio.android.epoxy.ClaimRequestRejectedModel setTitle(String title) {
        // This uses the same check-then-store order as setSubTitle.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(ClaimRequesRecjectedViewHolder holder) {
        super.unbind(holder);
    }

}
