package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * Epoxy model for a status timeline row with a status, line colour and middle circle. Setters call
 * onMutation() before they assign, so Epoxy can flag changes made after the model was added to a
 * controller.
 */
public class ClaimRequestDeniedEpoxyModel extends StatusTimelineItem implements GeneratedModel<StatusTimelineItem.StatusTimelineHolder> {
    @Override
    protected StatusTimelineHolder createNewHolder(ViewParent viewParent) {
        return new StatusTimelineHolder();
    }

    @Override
    public void handlePostBind(StatusTimelineHolder statusTimelineHolder, int i) {
        // Both bind hooks compare hashCode() with its value at add time and fail on a difference.
        // All three fields are therefore included in hashCode().
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, StatusTimelineHolder statusTimelineHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public ClaimRequestDeniedEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimRequestDeniedEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public ClaimRequestDeniedEpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    public ClaimRequestDeniedEpoxyModel lineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public ClaimRequestDeniedEpoxyModel middleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, StatusTimelineHolder statusTimelineHolder) {
        super.onVisibilityChanged(f, f2, i, i2, statusTimelineHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, StatusTimelineHolder statusTimelineHolder) {
        super.onVisibilityStateChanged(i, statusTimelineHolder);
    }

    @Override
    public ClaimRequestDeniedEpoxyModel reset() {
        this.status = null;
        this.lineColor = null;
        this.middleCircle = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimRequestDeniedEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ClaimRequestDeniedEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added to the controller first, then registered for Epoxy's debug
        // validation.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ClaimRequestDeniedEpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public ClaimRequestDeniedEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ClaimRequestDeniedEpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public ClaimRequestDeniedEpoxyModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public ClaimRequestDeniedEpoxyModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ClaimRequestDeniedEpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Superclass state is compared first. Because the check uses instanceof, a subclass
        // instance can still be equal if its fields match.
        if (!(obj instanceof ClaimRequestDeniedEpoxyModel) || !super.equals(obj)) {
            return false;
        }
        ClaimRequestDeniedEpoxyModel claimRequestDeniedEpoxyModel = (ClaimRequestDeniedEpoxyModel) obj;
        claimRequestDeniedEpoxyModel.getClass();
        if (this.status != null) {
            if (!this.status.equals(claimRequestDeniedEpoxyModel.status)) {
                return false;
            }
        } else if (claimRequestDeniedEpoxyModel.status != null) {
            return false;
        }
        if (this.lineColor != null) {
            if (!this.lineColor.equals(claimRequestDeniedEpoxyModel.lineColor)) {
                return false;
            }
        } else if (claimRequestDeniedEpoxyModel.lineColor != null) {
            return false;
        }
        if (this.middleCircle != null) {
            if (!this.middleCircle.equals(claimRequestDeniedEpoxyModel.middleCircle)) {
                return false;
            }
        } else if (claimRequestDeniedEpoxyModel.middleCircle != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals h·31^7 + status·31^2 + lineColor·31 + middleCircle, where a null field counts as
        // 0. Int overflow wraps: with h = 1 and all fields null, 31^7 = 27512614111 becomes
        // 1742810335.
        return (((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.status != null ? this.status.hashCode() : 0)) * 31) + (this.lineColor != null ? this.lineColor.hashCode() : 0)) * 31) + (this.middleCircle != null ? this.middleCircle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ClaimRequestDeniedEpoxyModel_{status=" + this.status + ", lineColor=" + this.lineColor + ", middleCircle=" + this.middleCircle + "}" + super.toString();
    }

    public ClaimRequestDeniedEpoxyModel status(Status status) {
        onMutation();
        this.status = status;
        return this;
    }

    @Override
    public void unbind(StatusTimelineHolder statusTimelineHolder) {
        super.unbind(statusTimelineHolder);
    }
}
