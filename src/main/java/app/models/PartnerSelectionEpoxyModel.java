package app.models;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.pharmacy.pojo.PartnerDetail;
import app.pharmacy.ui.PartnerDetailsController;

/**
 * Epoxy model for one partner row. Equality covers partner, whether a listener is set, the
 * highlighted flag and the selected position, so changing either of the last two makes the diff
 * rebind the row.
 */
public class PartnerSelectionEpoxyModel extends PartnerOrderModel implements GeneratedModel<PartnerOrderModel.Holder> {

    @Override
    public void handlePostBind(Holder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
        // Fails if a setter ran after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PartnerSelectionEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PartnerSelectionEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PartnerSelectionEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PartnerSelectionEpoxyModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PartnerSelectionEpoxyModel id(@Nullable CharSequence key1, long id) {
        super.id(key1, id);
        return this;
    }

    @Override
    public PartnerSelectionEpoxyModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PartnerSelectionEpoxyModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Writes the superclass's selected position, not a field here. equals, hashCode and toString
     * (as "index") read it back through getSelectedPosition.
     */
    public PartnerSelectionEpoxyModel setPosition(int position) {
        onMutation();
        super.setSelectedPosition(position);
        return this;
    }

    @Override
    public PartnerSelectionEpoxyModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public PartnerSelectionEpoxyModel setListener(PartnerDetailsController.PartnerSelectionListener partnerSelectionListener) {
        // Mutation check first, then the write.
        onMutation();
        this.listener = partnerSelectionListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public PartnerSelectionEpoxyModel setPartner(PartnerDetail partner) {
        onMutation();
        this.partner = partner;
        return this;
    }

    @Override
    public PartnerSelectionEpoxyModel reset() {
        partner = null;
        listener = null;
        // Superclass state is cleared as well because equals and hashCode include it. Otherwise a
        // reused model would keep the previous row's highlight and position.
        super.setHighlighted(false);
        super.setSelectedPosition(0);
        super.reset();
        return this;
    }

    /**
     * Sets the highlighted flag, which toString reports as "selected".
     */
    public PartnerSelectionEpoxyModel setSelected(boolean selected) {
        onMutation();
        super.setHighlighted(selected);
        return this;
    }

    @Override
    public PartnerSelectionEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PartnerSelectionEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PartnerSelectionEpoxyModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state as added, which the bind hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    @SuppressWarnings({"EqualsReplaceableByObjectsCall", "PointlessBooleanExpression"})
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PartnerSelectionEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        PartnerSelectionEpoxyModel that = (PartnerSelectionEpoxyModel) o;
        if ((partner != null ? !partner.equals(that.partner) : that.partner != null))
            return false;
        // Listeners count only by presence; swapping one non-null listener for another is not a
        // change.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (isHighlighted() != that.isHighlighted()) {
            return false;
        }
        if (getSelectedPosition() != that.getSelectedPosition()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots that always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (partner != null ? partner.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (isHighlighted() ? 1 : 0);
        // The position is added as is. For example, position 3 adds 3 to 31 times the running
        // result.
        result = 31 * result + getSelectedPosition();
        return result;
    }

    @Override
    public String toString() {
        return "PartnerSelectionEpoxyModel_{" +
                "partner=" + partner +
                ", listener=" + listener +
                ", selected=" + isHighlighted() +
                ", index=" + getSelectedPosition() +
                "}" + super.toString();
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }
}
