package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * The concrete TimelineStatusModel3: the compact intimation step of the timeline, set through its
 * attribute-named setters.
 */
public class ClaimRequestReceived2EpoxyModel extends TimelineStatusModel3 {

    public ClaimRequestReceived2EpoxyModel status(Status status) {
        onMutation();
        setStatus(status);
        return this;
    }

    public ClaimRequestReceived2EpoxyModel lineColor(LineColor lineColor) {
        onMutation();
        setLineColor(lineColor);
        return this;
    }

    public ClaimRequestReceived2EpoxyModel middleCircle(MiddleCircle middleCircle) {
        onMutation();
        setMiddleCircle(middleCircle);
        return this;
    }

    @Override
    protected TimelineStatusHolder createNewHolder(ViewParent parent) {
        return new TimelineStatusHolder();
    }
}
