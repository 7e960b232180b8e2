package app.reimbursement.epoxy;

import android.view.ViewParent;

import claims.epoxy.ClaimStatusModel;
import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * The concrete ReimbursementRequestModel: the detailed documents-verified step, with the requested
 * and approved amounts, set through its attribute-named setters.
 */
public class DocumentVerifiedEpoxyModel extends ReimbursementRequestModel {

    public DocumentVerifiedEpoxyModel status(Status status) {
        onMutation();
        setStatus(status);
        return this;
    }

    public DocumentVerifiedEpoxyModel listener(ClaimStatusModel.Listener listener) {
        onMutation();
        setListener(listener);
        return this;
    }

    public DocumentVerifiedEpoxyModel lineColor(LineColor lineColor) {
        onMutation();
        setLineColor(lineColor);
        return this;
    }

    public DocumentVerifiedEpoxyModel middleCircle(MiddleCircle middleCircle) {
        onMutation();
        setMiddleCircle(middleCircle);
        return this;
    }

    @Override
    protected ReimbursementRequestHolder createNewHolder(ViewParent parent) {
        return new ReimbursementRequestHolder();
    }
}
