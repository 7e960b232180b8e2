package reimbursement.epoxy;

import android.view.ViewParent;

import app.diagnosis.StringListener;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for one selectable range row. "selected" is stored as the parent's highlighted flag, and
 * "last item" as its hide-divider flag.
 */
public class SelectHospitalRangeModel
        extends RangeItemModel implements GeneratedModel<RangeItemModel.Holder> {

    @Override
    public void onVisibilityStateChanged(
            final int visibilityState, final RangeItemModel.Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public SelectHospitalRangeModel setRange(String range) {
        onMutation();
        this.range = range;
        return this;
    }

    @Override
    public SelectHospitalRangeModel reset() {
        this.range = null;
        this.listener = null;
        // Highlighted and hideDivider live in the parent, so they are reset through its setters
        // before super.reset().
        super.setHighlighted(false);
        super.setHideDivider(false);
        super.reset();
        return this;
    }

    /**
     * Selection maps onto highlighting. toString reports this flag as "selected".
     */
    public SelectHospitalRangeModel setSelected(boolean isSelected) {
        onMutation();
        super.setHighlighted(isSelected);
        return this;
    }

    @Override
    public SelectHospitalRangeModel show() {
        super.show();
        return this;
    }

    @Override
    public SelectHospitalRangeModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SelectHospitalRangeModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectHospitalRangeModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SelectHospitalRangeModel that = (SelectHospitalRangeModel) o;
        if (this.range == null ? that.range != null : !this.range.equals(that.range)) {
            return false;
        }
        // Only the presence of a listener is compared. Replacing one listener with another does
        // not make the model differ, so Epoxy's diff will not see it as a change.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        // Toggling the selection changes equality, so only the affected rows are rebound.
        if (this.isHighlighted() != that.isHighlighted()) {
            return false;
        }
        if (isHideDivider() != that.isHideDivider()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (range != null ? range.hashCode() : 0);
        // Hashes listener presence only, to match the null-only comparison in equals.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (isHighlighted() ? 1 : 0);
        result = 31 * result + (isHideDivider() ? 1 : 0);
        return result;
    }

    @Override
    protected RangeItemModel.Holder createNewHolder(ViewParent parent) {
        return new RangeItemModel.Holder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the state recorded at add time is available to the bind
        // checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final RangeItemModel.Holder holder,
                              final int position) {
        // Fails if any setter ran after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void
    handlePostBind(
            final RangeItemModel.Holder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final RangeItemModel.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public SelectHospitalRangeModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SelectHospitalRangeModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelectHospitalRangeModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SelectHospitalRangeModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SelectHospitalRangeModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public String toString() {
        return "SelectHospitalRangeEpoxyModel_{"
                + "range="
                + range
                + ", "
                + "listener="
                + listener
                + ", "
                + "selected="
                + isHighlighted()
                + ", "
                + "lastItem="
                + isHideDivider()
                + "}"
                + super.toString();
    }

    @Override
    public SelectHospitalRangeModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SelectHospitalRangeModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Passing true hides the divider, for the last row in the list.
     */
    public SelectHospitalRangeModel setLastItem(boolean isLast) {
        onMutation();
        super.setHideDivider(isLast);
        return this;
    }

    @Override
    public SelectHospitalRangeModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Goes through onMutation() like the other setters, because listener presence takes part in
     * equals.
     */
    public SelectHospitalRangeModel setListener(StringListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, RangeItemModel.Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }
}
