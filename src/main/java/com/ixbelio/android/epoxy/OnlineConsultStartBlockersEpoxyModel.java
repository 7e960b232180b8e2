package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.ConsultTabCard;
import com.melsania.helper.model.Blockers;

/**
 * Model for the online-consult start row. setOnline writes the field assistant, which toString
 * labels "online". consultTab and blockers are compared with their own equals when a rebuild is
 * diffed.
 */
public class OnlineConsultStartBlockersEpoxyModel extends OnlineConsultStartEpoxyModel implements GeneratedModel<OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder>{

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo and records the hash that the bind checks compare with.
        // consultTab, blockers and assistant must be set before this.
        addWithDebugValidation(controller);
    }


    public OnlineConsultStartBlockersEpoxyModel setConsultTabCard(ConsultTabCard consultTabCard) {
        // The mutation check runs before the field is written.
        this.onMutation();
        this.consultTab = consultTabCard;
        return this;
    }

    public OnlineConsultStartBlockersEpoxyModel setBlockers(Blockers blockers) {
        this.onMutation();
        // If the Blockers class does not define equals, a new instance with the same content still
        // makes the model unequal and rebinds the row.
        this.blockers = blockers;
        return this;
    }

    public OnlineConsultStartBlockersEpoxyModel setOnline(boolean isOnline) {
        this.onMutation();
        // isOnline is stored in assistant. Flipping it alone changes both equals and hashCode.
        this.assistant = isOnline;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder object, final int position) {
        // This fails if consultTab, assistant or blockers changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder object, int position) {
        // Bind code must leave consultTab, assistant and blockers untouched.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder object) {
        super.unbind(object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
        OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth,
        OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel spanSizeOverride(
        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OnlineConsultStartBlockersEpoxyModel reset() {
        this.consultTab = null;
        // false is the Java default, so reset matches a freshly built model.
        this.assistant = false;
        this.blockers = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "OnlineConsultStartEpoxyModel_{" +
            "consultTabCard=" + consultTab +
            ", online=" + assistant +
            ", blockers=" + blockers +
            "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OnlineConsultStartBlockersEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        OnlineConsultStartBlockersEpoxyModel that = (OnlineConsultStartBlockersEpoxyModel) o;

        if (consultTab != null ? !consultTab.equals(that.consultTab) : that.consultTab != null) {
            return false;
        }
        if (assistant != that.assistant) {
            return false;
        }
        return blockers != null ? blockers.equals(that.blockers) : that.blockers == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant zero terms
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (consultTab != null ? consultTab.hashCode() : 0);
        // true adds 1 and false adds 0, so the two states hash differently.
        result = 31 * result + (assistant ? 1 : 0);
        result = 31 * result + (blockers != null ? blockers.hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used when layout() is not called on the model.
        return R.layout.layout_online_consult_start;
    }

    @Override
    protected OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder createNewHolder(
        ViewParent parent) {
        return new OnlineConsultStartEpoxyModel.OnlineConsultStartEpoxyHolder();
    }
}
