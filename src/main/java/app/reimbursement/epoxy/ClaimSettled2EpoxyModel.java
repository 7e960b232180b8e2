package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * The concrete TimelineStatusModel3: the claim's settlement step of the timeline. Each setter
 * marks the model changed and returns it, as Epoxy's generated models do.
 */
public class ClaimSettled2EpoxyModel extends TimelineStatusModel3 {

    public ClaimSettled2EpoxyModel setStatus(Status status) {
        onMutation();
        this.status = status;
        return this;
    }

    public ClaimSettled2EpoxyModel setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public ClaimSettled2EpoxyModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    protected TimelineStatusHolder createNewHolder(ViewParent parent) {
        return new TimelineStatusHolder();
    }
}
