package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * The concrete TimelineStatusModel3: the compact intimation step of the timeline. Each setter
 * marks the model changed and returns it, as Epoxy's generated models do.
 */
public class ClaimRequestReceived2EpoxyModel extends TimelineStatusModel3 {

    public ClaimRequestReceived2EpoxyModel setStatus(Status status) {
        onMutation();
        this.status = status;
        return this;
    }

    public ClaimRequestReceived2EpoxyModel setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public ClaimRequestReceived2EpoxyModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    protected TimelineStatusHolder createNewHolder(ViewParent parent) {
        return new TimelineStatusHolder();
    }
}
