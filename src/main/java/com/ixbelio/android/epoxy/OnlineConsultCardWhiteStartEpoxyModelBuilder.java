package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import com.melsania.helper.model.Blockers;

/**
 * Model for the white online consult start card, built from a ConsultTabCard, a flag and Blockers.
 * All three take part in equality and hashing.
 */
public class OnlineConsultCardWhiteStartEpoxyModelBuilder extends OnlineConsultCardWhiteStartEpoxyModel implements GeneratedModel<OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder>
{

    /**
     * The view parent is not used; every holder starts empty and is filled when bound.
     */
    @Override
    protected OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_online_consult_white_start;
    }

    /**
     * Super runs first so the model is in the controller before the debug step records its state.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }
    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder holder) {
        super.unbind(holder);
    }
    /**
     * isDirectAction goes back to false, its primitive default. card and blockers go back to null
     * before the base state is cleared.
     */
    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder reset() {
        this.card = null;
        this.isDirectAction = false;
        this.blockers = null;
        super.reset();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OnlineConsultCardWhiteStartEpoxyModelBuilder)) return false;
        if (!super.equals(o)) return false;
        OnlineConsultCardWhiteStartEpoxyModelBuilder that = (OnlineConsultCardWhiteStartEpoxyModelBuilder) o;
        if (card != null ? !card.equals(that.card) : that.card != null) {
            return false;
        }
        // The primitive flag is compared directly; the two object fields are compared null-safely.
        if (isDirectAction != that.isDirectAction) {
            return false;
        }
        if (blockers != null ? !blockers.equals(that.blockers) : that.blockers != null) {
            return false;
        }
        return true;
    }

    /**
     * The flag adds 1 or 0. Example: with a base hash of 0, a null card, the flag true and null
     * blockers, the result is 31; with the flag false it is 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always hash to zero
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (card != null ? card.hashCode() : 0);
        result = 31 * result + (isDirectAction ? 1 : 0);
        result = 31 * result + (blockers != null ? blockers.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels follow the setter names: card is printed as consultTabCard and isDirectAction
        // as online.
        return "OnlineConsultCardWhiteStartEpoxyModel_{" +
                "consultTabCard=" + card +
                ", online=" + isDirectAction +
                ", blockers=" + blockers +
                "}" + super.toString();
    }

    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * These overrides only narrow the return type, so chained calls keep the builder's setters.
     */
    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OnlineConsultCardWhiteStartEpoxyModelBuilder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    /**
     * onMutation runs before each assignment, so a model already added to a controller can be
     * stopped before its state changes.
     */
    public OnlineConsultCardWhiteStartEpoxyModelBuilder setConsultTabCard(ConsultTabCard consultTabCard) {
        onMutation();
        this.card = consultTabCard;
        return this;
    }

    /**
     * Writes isDirectAction; the setter and field names differ.
     */
    public OnlineConsultCardWhiteStartEpoxyModelBuilder setOnline(boolean online) {
        onMutation();
        this.isDirectAction = online;
        return this;
    }

    public OnlineConsultCardWhiteStartEpoxyModelBuilder setBlockers(Blockers blockers) {
        onMutation();
        this.blockers = blockers;
        return this;
    }


    /**
     * Fails if the card, flag or blockers changed after the model was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eh, OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Catches a bind that writes back into the model's own fields.
     */
    @Override
    public void handlePostBind(OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OnlineConsultCardWhiteStartEpoxyModel.OnlineConsultWhiteStartEpoxyHolder view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

}
