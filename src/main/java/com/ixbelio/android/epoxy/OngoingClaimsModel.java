package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import com.melsania.helper.model.Blockers;
import com.melsania.helper.model.DashBoardElementAction;

import app.ui.listeners.ScreenActionCallback;

/**
 * Epoxy model for an ongoing claims card. Both object fields and plain int and boolean fields take
 * part in diffing.
 */
public class OngoingClaimsModel extends OngoingClaimsEpoxyModel
        implements GeneratedModel<OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Every setter calls onMutation first, so a model already added cannot be changed silently.
     */
    public OngoingClaimsModel setAction(DashBoardElementAction dashboardAction) {
        onMutation();
        this.dashboardAction = dashboardAction;
        return this;
    }

    /**
     * Seven fields are compared. A change to position, isSelected or updateId alone is enough to
     * make the models unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OngoingClaimsModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OngoingClaimsEpoxyModel that = (OngoingClaimsModel) o;
        ConsultTabCard card = this.card;
        if (card != null ? !card.equals(that.card) : that.card != null) {
            return false;
        }
        ScreenActionCallback helper = this.helper;
        if (helper != null ? !helper.equals(that.helper) : that.helper != null) {
            return false;
        }
        if (this.isSelected != that.isSelected) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        Blockers blockers = this.blockers;
        if (blockers != null ? !blockers.equals(that.blockers) : that.blockers != null) {
            return false;
        }
        // updateId takes part in equality. Giving the same card a new updateId makes the models
        // unequal, which forces a rebind.
        if (updateId != that.updateId) {
            return false;
        }
        DashBoardElementAction dashboardAction = this.dashboardAction;
        DashBoardElementAction otherAction = that.dashboardAction;
        if (dashboardAction != null ? !dashboardAction.equals(otherAction) : otherAction != null) {
            return false;
        }
        return true;
    }

    public OngoingClaimsModel setClaims(ConsultTabCard card) {
        onMutation();
        this.card = card;
        return this;
    }

    @Override
    protected OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder createNewHolder(ViewParent parent) {
        return new OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_ongoing_claims_new;
    }

    /**
     * Rejects a field change made during bind.
     */
    @Override
    public void handlePostBind(OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Follows the same field order as equals. Ints are added directly: with updateId 5, the
     * running value gains 5 before being multiplied by 31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        ConsultTabCard card = this.card;
        int withCard = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (card != null ? card.hashCode() : 0)) * 31;
        ScreenActionCallback helper = this.helper;
        // isSelected contributes 1 or 0, and position is added as its raw int value.
        int withPosition = (((withCard + (helper != null ? helper.hashCode() : 0)) * 31 + (isSelected ? 1 : 0)) * 31 + position) * 31;
        Blockers blockers = this.blockers;
        int withUpdateId = ((withPosition + (blockers != null ? blockers.hashCode() : 0)) * 31 + updateId) * 31;
        DashBoardElementAction dashboardAction = this.dashboardAction;
        return withUpdateId + (dashboardAction != null ? dashboardAction.hashCode() : 0);
    }

    /**
     * Rejects any change to card, blockers or the other fields between being added and being
     * bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public OngoingClaimsModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OngoingClaimsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OngoingClaimsModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OngoingClaimsModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OngoingClaimsModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OngoingClaimsModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OngoingClaimsModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OngoingClaimsModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Objects go to null, the flag to false, and position and updateId to 0, all before the base
     * reset.
     */
    @Override
    public OngoingClaimsModel reset() {
        card = null;
        helper = null;
        isSelected = false;
        position = 0;
        blockers = null;
        updateId = 0;
        dashboardAction = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "OngoingClaimsModel{claims=" + card + ", listener=" + helper + ", dashboard=" + isSelected + ", updates=" + position
                + ", blockers=" + blockers + ", updateId=" + updateId + ", action=" + dashboardAction + "}" + super.toString();
    }

    @Override
    public OngoingClaimsModel show() {
        super.show();
        return this;
    }

    @Override
    public OngoingClaimsModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OngoingClaimsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(OngoingClaimsEpoxyModel.OngoingClaimsEpoxyHolder holder) {
        super.unbind(holder);
    }

    /**
     * Stored as given. Any int, including a negative one, is accepted and compared exactly.
     */
    public OngoingClaimsModel setUpdateId(int updateId) {
        onMutation();
        this.updateId = updateId;
        return this;
    }
}
