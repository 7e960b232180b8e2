package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.CardInfo;

/**
 * Model for the dashboard water log card. Only cardInfo, compared by equals with nulls treated as
 * equal, separates two of these beyond the base model state.
 */
public class DashboardWaterLogModel extends DashboardWaterLogEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder> {

    /**
     * Recording the state on add is what lets the pre-bind and post-bind checks detect a late
     * setCardInfo.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof DashboardWaterLogModel)) return false;
        if (!super.equals(object)) return false;
        DashboardWaterLogModel other = (DashboardWaterLogModel) object;
        other.getClass();
        if (this.cardInfo != null ? !this.cardInfo.equals(other.cardInfo) : other.cardInfo != null)
            return false;
        return true;
    }

    protected int getDefaultLayout() {
        return R.layout.dashboard_water_log_card;
    }

    /**
     * Calling onMutation before the write lets Epoxy catch a card update made after the model was
     * added.
     */
    public DashboardWaterLogModel setCardInfo(CardInfo cardInfo) {
        onMutation();
        this.cardInfo = cardInfo;
        return this;
    }

    /**
     * Mirrors equals. The super hash is scaled by 31^5 and cardInfo's hash is added, with 0 for
     * null. With a super hash of 0 and a null cardInfo, the result is 0.
     */
    public int hashCode() {
        int i = super.hashCode();
        i = ((((i * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        return i + (this.cardInfo != null ? this.cardInfo.hashCode() : 0);
    }

    protected DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder createNewHolder(ViewParent parent) {
        return new DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder();
    }

    /**
     * Fails if the bind code itself replaced cardInfo.
     */
    public void handlePostBind(DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Fails if cardInfo changed after the model went into the controller.
     */
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public DashboardWaterLogModel hide() {
        super.hide();
        return this;
    }

    public DashboardWaterLogModel id(long id) {
        super.id(id);
        return this;
    }

    public DashboardWaterLogModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public DashboardWaterLogModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public DashboardWaterLogModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public DashboardWaterLogModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public DashboardWaterLogModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public DashboardWaterLogModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public String toString() {
        return "DashboardWaterLogEpoxyModel_{cardInfo=" + this.cardInfo + "}" + super.toString();
    }

    public void onVisibilityStateChanged(int visibilityState, DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * cardInfo is nulled before the base reset, so the recycled model holds no previous card.
     */
    public DashboardWaterLogModel reset() {
        this.cardInfo = null;
        super.reset();
        return this;
    }

    public DashboardWaterLogModel show() {
        super.show();
        return this;
    }

    public DashboardWaterLogModel show(boolean show) {
        super.show(show);
        return this;
    }

    public DashboardWaterLogModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public void unbind(DashboardWaterLogEpoxyModel.DashboardWaterLogEpoxyHolder holder) {
        super.unbind(holder);
    }
}
