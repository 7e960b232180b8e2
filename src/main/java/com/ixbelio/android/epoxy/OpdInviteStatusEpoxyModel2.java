package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.Referrals;

/**
 * This model for layout_opd_invite_item_status keeps only referrals as its own state. Two models
 * are equal when the parent state matches and their referrals are equal or both null.
 */
public class OpdInviteStatusEpoxyModel2 extends OpdInviteStatusEpoxyModel implements GeneratedModel<OpdInviteStatusEpoxyModel.OpdInviteStatusViewHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo, so the recorded state is the model as added.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(OpdInviteStatusViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    protected OpdInviteStatusViewHolder createNewHolder(ViewParent parent) {
        return new OpdInviteStatusViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_opd_invite_item_status;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final OpdInviteStatusViewHolder holder, final int position) {
        // This check compares hashCode with its value at addTo. It catches a new referrals value
        // only when that value hashes differently from the one added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final OpdInviteStatusViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public OpdInviteStatusEpoxyModel2 hide() {
        super.hide();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof OpdInviteStatusEpoxyModel2)) return false;
        if (!super.equals(o)) return false;

        OpdInviteStatusEpoxyModel2 that = (OpdInviteStatusEpoxyModel2) o;

        // Two null referrals are equal, and otherwise Referrals.equals decides.
        return referral != null ? referral.equals(that.referral) : that.referral == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // constant zero slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // For example, when super.hashCode() is 1 and referrals is null, the five slots give 31^5
        // = 28629151.
        result = 31 * result + (referral != null ? referral.hashCode() : 0);
        return result;
    }


    @Override
    public OpdInviteStatusEpoxyModel2 id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public OpdInviteStatusEpoxyModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public OpdInviteStatusEpoxyModel2 id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }


    @Override
    public OpdInviteStatusEpoxyModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OpdInviteStatusEpoxyModel2 id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public OpdInviteStatusEpoxyModel2 id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public OpdInviteStatusEpoxyModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    public OpdInviteStatusEpoxyModel2 setReferrals(final Referrals referrals) {
        // onMutation runs first, so a rejected change leaves referrals untouched.
        onMutation();
        this.referral = referrals;
        return this;
    }

    @Override
    public OpdInviteStatusEpoxyModel2 show() {
        super.show();
        return this;
    }

    @Override
    public OpdInviteStatusEpoxyModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OpdInviteStatusEpoxyModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    @Override
    public OpdInviteStatusEpoxyModel2 reset() {
        // referrals is cleared before super.reset() so that a reused model starts empty.
        this.referral = null;
        super.reset();
        return this;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, OpdInviteStatusViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, OpdInviteStatusViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
    }

    @Override
    public String toString() {
        return "OpdInviteStatusEpoxyModel_{" +
                "referrals=" + referral +
                "}" + super.toString();
    }
}
