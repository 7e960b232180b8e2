package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;

/**
 * Epoxy model for the dashboard webinar card. setDashBoardData stores its argument in
 * consultTabCard, the only field covered by equals, hashCode and toString.
 */
public class DashboardWebinarItemModel extends DashboardWebinarEpoxyModel implements GeneratedModel<DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Adding comes first; the debug step then records the hash that the bind checks compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    protected DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder createNewHolder(ViewParent parent) {
        return new DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DashboardWebinarItemModel)) return false;
        if (!super.equals(o)) return false;
        DashboardWebinarItemModel that = (DashboardWebinarItemModel) o;
        // A null card matches only another null card. Otherwise the card's own equals decides
        // whether the row must rebind.
        if (consultTabCard != null ? !consultTabCard.equals(that.consultTabCard) : that.consultTabCard != null) {
            return false;
        }
        return true;
    }

    public DashboardWebinarItemModel setDashBoardData(ConsultTabCard dashBoardData) {
        // The mutation check runs before the store, so a change rejected on an already-added model
        // keeps the previous card.
        onMutation();
        this.consultTabCard = dashBoardData;
        return this;
    }

    @Override
    public void handlePostBind(DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // Used only when no layout has been set through layout().
        return R.layout.dashboard_layout_webinar;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBuilder, DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder object, int position) {
        // Fails if the card was replaced after the model was added but before binding began.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four steps scale the base hash by 31^4 = 923521 without adding a field. Only
        // consultTabCard is mixed in after them.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (consultTabCard != null ? consultTabCard.hashCode() : 0);
        return result;
    }

    @Override
    public DashboardWebinarItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DashboardWebinarItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DashboardWebinarItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DashboardWebinarItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public DashboardWebinarItemModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public DashboardWebinarItemModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public DashboardWebinarItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DashboardWebinarItemModel layout(int layoutResId) {
        super.layout(layoutResId);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DashboardWebinarItemModel reset() {
        // Clearing the card makes a reset model equal to one whose card is also null and whose
        // base state matches.
        consultTabCard = null;
        super.reset();
        return this;
    }

    @Override
    public DashboardWebinarItemModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "DashboardWebinarEpoxyModel_{" + "dashBoardData=" + consultTabCard + "}" + super.toString();
    }

    @Override
    public DashboardWebinarItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DashboardWebinarItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(DashboardWebinarEpoxyModel.DashboardWebinarEpoxyHolder holder) {
        super.unbind(holder);
    }
}
