package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.IpdStatus;

/**
 * Epoxy model over IpdStatusModel5. Serial number, line visibility and tick state live in the base
 * class. They are reached through its getters and setters, under the names index, showBottomLine
 * and timeLineCompleted here.
 */
public class ClaimRequestRejectedEpoxyModel extends IpdStatusModel5 implements GeneratedModel<IpdStatusModel5.IpdStatusViewHolder> {
    @Override
    public ClaimRequestRejectedEpoxyModel reset() {
        this.ipdStatus = null;
        // reset goes straight to the base setters without onMutation. It returns the serial number
        // to 0 and both flags to false before super.reset().
        super.setSerialNumber(0);
        super.setLineVisible(false);
        super.setTicked(false);
        super.reset();
        return this;
    }

    @Override
    public ClaimRequestRejectedEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimRequestRejectedEpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    public ClaimRequestRejectedEpoxyModel setShowBottomLine(boolean z) {
        // onMutation comes before the base setter, so a change after the model was added is caught
        // before the stored state moves.
        onMutation();
        super.setLineVisible(z);
        return this;
    }

    @Override
    public ClaimRequestRejectedEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public ClaimRequestRejectedEpoxyModel setTimeLineCompleted(boolean z) {
        onMutation();
        super.setTicked(z);
        return this;
    }

    @Override
    public void unbind(IpdStatusModel5.IpdStatusViewHolder ipdStatusViewHolder) {
        super.unbind(ipdStatusViewHolder);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClaimRequestRejectedEpoxyModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ClaimRequestRejectedEpoxyModel claimRequestRejectedEpoxyModel = (ClaimRequestRejectedEpoxyModel) obj;
        if (this.ipdStatus != null) {
            if (!this.ipdStatus.equals(claimRequestRejectedEpoxyModel.ipdStatus)) {
                return false;
            }
        } else if (claimRequestRejectedEpoxyModel.ipdStatus != null) {
            return false;
        }
        // Fields held in the base class are compared through its getters, so equals follows
        // whatever the base class returns.
        if (getSerialNumber() != claimRequestRejectedEpoxyModel.getSerialNumber()) {
            return false;
        }
        if (isLineVisible() != claimRequestRejectedEpoxyModel.isLineVisible()) {
            return false;
        }
        if (isTicked() != claimRequestRejectedEpoxyModel.isTicked()) {
            return false;
        }
        return true;
    }

    @Override
    protected IpdStatusModel5.IpdStatusViewHolder createNewHolder(ViewParent viewParent) {
        return new IpdStatusModel5.IpdStatusViewHolder();
    }

    @Override
    public void handlePostBind(IpdStatusModel5.IpdStatusViewHolder ipdStatusViewHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, IpdStatusModel5.IpdStatusViewHolder ipdStatusViewHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public ClaimRequestRejectedEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimRequestRejectedEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public ClaimRequestRejectedEpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public ClaimRequestRejectedEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ClaimRequestRejectedEpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public ClaimRequestRejectedEpoxyModel id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public String toString() {
        return "ClaimRequestRejectedEpoxyModel_{ipdStatus=" + this.ipdStatus + ", index=" + getSerialNumber() + ", showBottomLine=" + isLineVisible() + ", timeLineCompleted=" + isTicked() + "}" + super.toString();
    }

    @Override
    public int hashCode() {
        // The serial number adds its raw int and each flag adds 1 or 0. Example: with ipdStatus
        // null, index 2, the line visible and not ticked, the result is super.hashCode() * 31^8 +
        // 1953, in wrapping int arithmetic.
        int hashCode = ((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        int hashCode2 = this.ipdStatus != null ? this.ipdStatus.hashCode() : 0;
        return (((((((hashCode + hashCode2) * 31) + getSerialNumber()) * 31) + (isLineVisible() ? 1 : 0)) * 31) + (isTicked() ? 1 : 0));
    }

    @Override
    public ClaimRequestRejectedEpoxyModel id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    /**
     * The index is stored as the base class's serial number. Any int is accepted here, with no
     * range check.
     */
    public ClaimRequestRejectedEpoxyModel setIndex(int i) {
        onMutation();
        super.setSerialNumber(i);
        return this;
    }

    /**
     * The status is compared with its own equals, so a status that is equal but a different
     * instance does not change the model.
     */
    public ClaimRequestRejectedEpoxyModel setIpdStatus(IpdStatus ipdStatus) {
        onMutation();
        this.ipdStatus = ipdStatus;
        return this;
    }

    @Override
    public ClaimRequestRejectedEpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, IpdStatusModel5.IpdStatusViewHolder ipdStatusViewHolder) {
        super.onVisibilityChanged(f, f2, i, i2, ipdStatusViewHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, IpdStatusModel5.IpdStatusViewHolder ipdStatusViewHolder) {
        super.onVisibilityStateChanged(i, ipdStatusViewHolder);
    }
}
