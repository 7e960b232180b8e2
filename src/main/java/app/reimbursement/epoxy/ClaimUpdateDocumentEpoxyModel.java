package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.adapter.LineColor;
import com.ixbelio.akzo_reimbursement.adapter.MiddleCircle;
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder;
import com.ixbelio.akzo_reimbursement.pojo.Status;

import java.util.List;

import claims.epoxy.ClaimStatusModel;

/**
 * Epoxy model for a timeline step showing a status, invoice and prescription files, and an
 * upload-prescription flag. Each setter calls onMutation() before it assigns, so Epoxy can flag
 * changes made after the model was added to a controller.
 */
public class ClaimUpdateDocumentEpoxyModel extends TimelineStepModel implements GeneratedModel<TimelineStepModel.TimelineStepHolder> {
    @Override
    protected TimelineStepHolder createNewHolder(ViewParent viewParent) {
        return new TimelineStepHolder();
    }

    @Override
    public void handlePostBind(TimelineStepHolder timelineStepHolder, int i) {
        // Both bind hooks compare hashCode() with the value taken when the model was added, and
        // fail if it differs. Any field that affects binding must therefore be part of hashCode().
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TimelineStepHolder timelineStepHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    public ClaimUpdateDocumentEpoxyModel invoiceFiles(List<FileDetailsHolder> invoiceFiles) {
        onMutation();
        this.invoiceFiles = invoiceFiles;
        return this;
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel layout(int i) {
        super.layout(i);
        return this;
    }

    public ClaimUpdateDocumentEpoxyModel lineColor(LineColor lineColor) {
        onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public ClaimUpdateDocumentEpoxyModel listener(ClaimStatusModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public ClaimUpdateDocumentEpoxyModel middleCircle(MiddleCircle middleCircle) {
        onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, TimelineStepHolder timelineStepHolder) {
        super.onVisibilityChanged(f, f2, i, i2, timelineStepHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, TimelineStepHolder timelineStepHolder) {
        super.onVisibilityStateChanged(i, timelineStepHolder);
    }

    public ClaimUpdateDocumentEpoxyModel prescriptionFiles(List<FileDetailsHolder> prescriptionFiles) {
        onMutation();
        this.prescriptionFiles = prescriptionFiles;
        return this;
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel reset() {
        this.status = null;
        this.listener = null;
        this.invoiceFiles = null;
        this.prescriptionFiles = null;
        super.setReportMode(false);
        this.lineColor = null;
        this.middleCircle = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel show() {
        super.show();
        return this;
    }

    public ClaimUpdateDocumentEpoxyModel showUploadPrescription(boolean showUploadPrescription) {
        onMutation();
        super.setReportMode(showUploadPrescription);
        return this;
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public ClaimUpdateDocumentEpoxyModel status(Status status) {
        onMutation();
        this.status = status;
        return this;
    }

    @Override
    public void unbind(TimelineStepHolder timelineStepHolder) {
        super.unbind(timelineStepHolder);
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel id(Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public ClaimUpdateDocumentEpoxyModel show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Superclass state must match as well. Because the check uses instanceof, a subclass
        // instance can still be equal if all its fields match.
        if (!(obj instanceof ClaimUpdateDocumentEpoxyModel) || !super.equals(obj)) {
            return false;
        }
        ClaimUpdateDocumentEpoxyModel claimUpdateDocumentEpoxyModel = (ClaimUpdateDocumentEpoxyModel) obj;
        claimUpdateDocumentEpoxyModel.getClass();
        if (this.status != null) {
            if (!this.status.equals(claimUpdateDocumentEpoxyModel.status)) {
                return false;
            }
        } else if (claimUpdateDocumentEpoxyModel.status != null) {
            return false;
        }
        // Listeners count only by whether they are set.
        if ((this.listener == null) != (claimUpdateDocumentEpoxyModel.listener == null)) {
            return false;
        }
        if (this.invoiceFiles != null) {
            if (!this.invoiceFiles.equals(claimUpdateDocumentEpoxyModel.invoiceFiles)) {
                return false;
            }
        } else if (claimUpdateDocumentEpoxyModel.invoiceFiles != null) {
            return false;
        }
        if (this.prescriptionFiles != null) {
            if (!this.prescriptionFiles.equals(claimUpdateDocumentEpoxyModel.prescriptionFiles)) {
                return false;
            }
        } else if (claimUpdateDocumentEpoxyModel.prescriptionFiles != null) {
            return false;
        }
        if (getReportMode() != claimUpdateDocumentEpoxyModel.getReportMode()) {
            return false;
        }
        if (this.lineColor != null) {
            if (!this.lineColor.equals(claimUpdateDocumentEpoxyModel.lineColor)) {
                return false;
            }
        } else if (claimUpdateDocumentEpoxyModel.lineColor != null) {
            return false;
        }
        if (this.middleCircle != null) {
            if (!this.middleCircle.equals(claimUpdateDocumentEpoxyModel.middleCircle)) {
                return false;
            }
        } else if (claimUpdateDocumentEpoxyModel.middleCircle != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as in equals(), using a factor of 31. The four "+ 0"
        // slots only add powers of 31. The overall result is h·31^11 + status·31^6 +
        // listenerBit·31^5 + invoiceFiles·31^4 + prescriptionFiles·31^3 + flag·31^2 + lineColor·31
        // + middleCircle, in wrapping int arithmetic, where a null field counts as 0. The listener
        // adds only 1 or 0, matching how equals() treats it.
        int hashCode = ((((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.status != null ? this.status.hashCode() : 0)) * 31) + (this.listener != null ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.invoiceFiles != null ? this.invoiceFiles.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.prescriptionFiles != null ? this.prescriptionFiles.hashCode() : 0)) * 31;
        return ((((hashCode + (getReportMode() ? 1 : 0)) * 31) + (this.lineColor != null ? this.lineColor.hashCode() : 0)) * 31) + (this.middleCircle != null ? this.middleCircle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ClaimUpdateDocumentEpoxyModel_{status=" + this.status + ", listener=" + this.listener + ", invoiceFiles=" + this.invoiceFiles + ", prescriptionFiles=" + this.prescriptionFiles + ", showUploadPrescription=" + getReportMode() + ", lineColor=" + this.lineColor + ", middleCircle=" + this.middleCircle + "}" + super.toString();
    }
}
