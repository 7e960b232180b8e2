package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder;

import java.util.List;

import app.dashboard.IntimationStatusModel.IntimationStatusListener;

/**
 * Chainable model for a list of already uploaded files. Each setter records the change through
 * onMutation. Equality covers filesList and only whether a listener is set.
 */
public class AlreadyUploadIntimationReimbursementDocEpoxyModel extends PrescriptionFilesModel
        implements GeneratedModel<PrescriptionFilesModel.PrescriptionFilesHolder> {
    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(PrescriptionFilesModel.PrescriptionFilesHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo, so the state it captures is the one that handlePreBind and
        // handlePostBind later check against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AlreadyUploadIntimationReimbursementDocEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PrescriptionFilesModel that = (AlreadyUploadIntimationReimbursementDocEpoxyModel) o;
        // Only the presence of a listener is compared. Swapping one listener for another keeps the
        // two models equal.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        // List.equals compares elements in order, so two distinct lists with the same files count
        // as equal. Two null lists are equal; null and non-null are not.
        if (filesList != null ? !filesList.equals(that.filesList) : that.filesList != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four "+ 0" slots hold fixed places in the sum. The listener adds only 1 or 0, to
        // match equals. With super.hashCode() of 1, a listener and an empty list (hash 1): (31^4 *
        // 31 + 1) * 31 + 1 = 887503713. Larger values wrap in int arithmetic.
        int result = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (listener != null ? 1 : 0)) * 31;
        return result + (filesList != null ? filesList.hashCode() : 0);
    }

    @Override
    protected PrescriptionFilesModel.PrescriptionFilesHolder createNewHolder(ViewParent parent) {
        return new PrescriptionFilesModel.PrescriptionFilesHolder();
    }

    public AlreadyUploadIntimationReimbursementDocEpoxyModel filesList(List<FileDetailsHolder> filesList) {
        // onMutation runs before the assignment, so a change made after the model is added to a
        // controller is reported before it takes effect.
        onMutation();
        this.filesList = filesList;
        return this;
    }

    @Override
    public void handlePostBind(PrescriptionFilesModel.PrescriptionFilesHolder holder, int position) {
        // This fails if filesList or the listener's presence changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, PrescriptionFilesModel.PrescriptionFilesHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "AlreadyUploadIntimationReimbursementDocEpoxyModel_{listener=" + listener + ", filesList=" + filesList + "}"
                + super.toString();
    }

    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public AlreadyUploadIntimationReimbursementDocEpoxyModel listener(IntimationStatusListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            PrescriptionFilesModel.PrescriptionFilesHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PrescriptionFilesModel.PrescriptionFilesHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public AlreadyUploadIntimationReimbursementDocEpoxyModel reset() {
        // listener and filesList go back to null before super.reset clears the inherited state.
        listener = null;
        filesList = null;
        super.reset();
        return this;
    }
}
