package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for the invite header. Its state is totalCount, acceptedCount and rewardText, and
 * each is set only through a setter below that calls onMutation() first.
 */
public class OpdInviteTopRewardModel extends OpdInviteTopEpoxyModel implements GeneratedModel<OpdInviteTopEpoxyModel.OpdInviteViewHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        // The model joins the controller first. addWithDebugValidation then records the model's
        // current state, and the pre- and post-bind checks compare against that record.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    protected OpdInviteTopEpoxyModel.OpdInviteViewHolder createNewHolder(ViewParent viewParent) {
        return new OpdInviteTopEpoxyModel.OpdInviteViewHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpdInviteTopRewardModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // obj has already passed the instanceof check, so this cast cannot fail. The fields are
        // read through the parent type that declares them.
        OpdInviteTopEpoxyModel opdInviteTopEpoxyModel = (OpdInviteTopRewardModel) obj;
        if (this.totalCount != opdInviteTopEpoxyModel.totalCount) {
            return false;
        }
        if (this.acceptedCount != opdInviteTopEpoxyModel.acceptedCount) {
            return false;
        }
        // rewardText is compared null-safely. Two nulls match, but a null and a non-null value do
        // not.
        String rewardText = this.rewardText;
        String otherRewardText = opdInviteTopEpoxyModel.rewardText;
        if (rewardText != null) {
            if (!rewardText.equals(otherRewardText)) {
                return false;
            }
        } else if (otherRewardText != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(OpdInviteTopEpoxyModel.OpdInviteViewHolder opdInviteViewHolder, int position) {
        // Throws with this message if hashCode no longer matches the value recorded at addTo,
        // which means a field changed during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, OpdInviteTopEpoxyModel.OpdInviteViewHolder opdInviteViewHolder, int position) {
        // Catches changes made after addTo but before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_opd_invite_top;
    }

    @Override
    public OpdInviteTopRewardModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Each "+ 0" only keeps a fixed slot. The result is super.hashCode()·31^5 + totalCount·961
        // + acceptedCount·31 + the text's hash. With super 0, counts 5 and 2 and null text, that
        // is 4805 + 62 = 4867. Overflow wraps silently. A field left out here would escape the
        // bind checks.
        int hashCode = ((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + this.totalCount) * 31) + this.acceptedCount) * 31;
        String rewardText = this.rewardText;
        return hashCode + (rewardText != null ? rewardText.hashCode() : 0);
    }

    @Override
    public OpdInviteTopRewardModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OpdInviteTopRewardModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OpdInviteTopRewardModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public OpdInviteTopRewardModel id(CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public OpdInviteTopRewardModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public OpdInviteTopRewardModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * Writes totalCount. onMutation() runs before the write so Epoxy can reject a change to a
     * model already added to a controller.
     */
    public OpdInviteTopRewardModel setInvites(int invites) {
        onMutation();
        this.totalCount = invites;
        return this;
    }

    @Override
    public OpdInviteTopRewardModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OpdInviteTopEpoxyModel.OpdInviteViewHolder opdInviteViewHolder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, opdInviteViewHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OpdInviteTopEpoxyModel.OpdInviteViewHolder opdInviteViewHolder) {
        super.onVisibilityStateChanged(visibilityState, opdInviteViewHolder);
    }

    @Override
    public OpdInviteTopRewardModel reset() {
        // Fields return to their defaults before super.reset(), so a reset model equals a fresh
        // one with the same base state.
        this.totalCount = 0;
        this.acceptedCount = 0;
        this.rewardText = null;
        super.reset();
        return this;
    }

    public OpdInviteTopRewardModel setReward(String reward) {
        onMutation();
        this.rewardText = reward;
        return this;
    }

    @Override
    public String toString() {
        // Labels follow the setter names: invites is totalCount, successful is acceptedCount and
        // reward is rewardText.
        return "OpdInviteTopEpoxyModel_{invites=" + this.totalCount + ", successful=" + this.acceptedCount + ", reward=" + this.rewardText + "}" + super.toString();
    }

    @Override
    public OpdInviteTopRewardModel show() {
        super.show();
        return this;
    }

    @Override
    public OpdInviteTopRewardModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OpdInviteTopRewardModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(OpdInviteTopEpoxyModel.OpdInviteViewHolder opdInviteViewHolder) {
        super.unbind(opdInviteViewHolder);
    }

    /**
     * Writes acceptedCount and is guarded the same way as setInvites.
     */
    public OpdInviteTopRewardModel setSuccessful(int successful) {
        onMutation();
        this.acceptedCount = successful;
        return this;
    }
}
