package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.IpdStatus;

/**
 * Status timeline row. Beyond ipdStatus, its state lives in IpdStatusModel4 through setNumber,
 * setLineVisible and setChecked, which this class exposes as index, showBottomLine and
 * timeLineCompleted.
 */
public class ClaimRequestApprovedNewEpoxyModel extends IpdStatusModel4
        implements GeneratedModel<IpdStatusModel4.IpdStatusHolder> {

    @Override
    public ClaimRequestApprovedNewEpoxyModel reset() {
        // Every field compared in equals goes back to its default before super.reset(): no status,
        // index 0, no bottom line, not completed.
        ipdStatus = null;
        super.setNumber(0);
        super.setLineVisible(false);
        super.setChecked(false);
        super.reset();
        return this;
    }

    @Override
    public ClaimRequestApprovedNewEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimRequestApprovedNewEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    public ClaimRequestApprovedNewEpoxyModel setShowBottomLine(boolean showBottomLine) {
        // onMutation comes before the superclass setter, so an added model is stopped before
        // lineVisible changes.
        onMutation();
        super.setLineVisible(showBottomLine);
        return this;
    }

    @Override
    public ClaimRequestApprovedNewEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public ClaimRequestApprovedNewEpoxyModel setTimeLineCompleted(boolean timeLineCompleted) {
        onMutation();
        super.setChecked(timeLineCompleted);
        return this;
    }

    @Override
    public void unbind(IpdStatusModel4.IpdStatusHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records all four compared fields at add time. The bind hooks
        // throw if any of them changed afterwards.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ClaimRequestApprovedNewEpoxyModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ClaimRequestApprovedNewEpoxyModel that = (ClaimRequestApprovedNewEpoxyModel) o;
            // This is a null-safe compare, so two models without a status are equal.
            if (this.ipdStatus != null) {
                if (!this.ipdStatus.equals(that.ipdStatus))
                    return false;
            } else if (that.ipdStatus != null) {
                return false;
            }

            // Index, bottom line and completion are each compared, so toggling any one of them
            // makes the models differ and the row rebinds.
            if (this.getNumber() != that.getNumber()) {
                return false;
            } else if (this.getLineVisible() != that.getLineVisible()) {
                return false;
            } else {
                return this.isChecked() == that.isChecked();
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.ipdStatus != null ? this.ipdStatus.hashCode() : 0);
        // The fields are hashed in the same order as equals checks them. With superclass hash h,
        // no status, index 2, line shown and not completed: h * 31^8 + 63 * 31, which is h * 31^8
        // + 1953, wrapping on overflow.
        result = 31 * result + this.getNumber();
        result = 31 * result + (this.getLineVisible() ? 1 : 0);
        return 31 * result + (this.isChecked() ? 1 : 0);
    }

    @Override
    protected IpdStatusModel4.IpdStatusHolder createNewHolder(ViewParent parent) {
        return new IpdStatusModel4.IpdStatusHolder();
    }

    @Override
    public void handlePostBind(IpdStatusModel4.IpdStatusHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, IpdStatusModel4.IpdStatusHolder holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ClaimRequestApprovedNewEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimRequestApprovedNewEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimRequestApprovedNewEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ClaimRequestApprovedNewEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimRequestApprovedNewEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ClaimRequestApprovedNewEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "ClaimRequestApprovedNewEpoxyModel_{ipdStatus=" + this.ipdStatus + ", index=" + this.getNumber() + ", showBottomLine=" + this.getLineVisible() + ", timeLineCompleted=" + this.isChecked() + "}" + super.toString();
    }

    @Override
    public ClaimRequestApprovedNewEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public ClaimRequestApprovedNewEpoxyModel setIndex(int index) {
        // onMutation comes before the write, so an added model is stopped before its index
        // changes.
        onMutation();
        super.setNumber(index);
        return this;
    }

    public ClaimRequestApprovedNewEpoxyModel setIpdStatus(IpdStatus ipdStatus) {
        onMutation();
        this.ipdStatus = ipdStatus;
        return this;
    }

    @Override
    public ClaimRequestApprovedNewEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IpdStatusModel4.IpdStatusHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IpdStatusModel4.IpdStatusHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }
}
