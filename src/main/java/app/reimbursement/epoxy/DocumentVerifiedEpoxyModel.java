package app.reimbursement.epoxy;

import android.view.ViewParent;

import claims.epoxy.ClaimStatusModel;
import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.Status;

/**
 * The concrete ReimbursementRequestModel: the detailed documents-verified step, with the requested
 * and approved amounts. Each setter marks the model changed and returns it, as Epoxy's generated
 * models do.
 */
public class DocumentVerifiedEpoxyModel extends ReimbursementRequestModel {

    public DocumentVerifiedEpoxyModel setStatus(Status status) {
        onMutation();
        this.status = status;
        return this;
    }

    public DocumentVerifiedEpoxyModel setListener(ClaimStatusModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public DocumentVerifiedEpoxyModel setLineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public DocumentVerifiedEpoxyModel setMiddleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    protected ReimbursementRequestHolder createNewHolder(ViewParent parent) {
        return new ReimbursementRequestHolder();
    }
}
