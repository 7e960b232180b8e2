package app.reimbursement.epoxy;

import android.view.ViewParent;

import claims.epoxy.ClaimStatusFormModel;
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder;
import java.util.List;

/**
 * The concrete FileListModel: the claim form's prescription picker with the files attached so far.
 * Each setter marks the model changed and returns it, as Epoxy's generated models do.
 */
public class UploadPrescriptionEpoxyModel extends FileListModel {

    public UploadPrescriptionEpoxyModel setFilesList(List<FileDetailsHolder> filesList) {
        onMutation();
        this.filesList = filesList;
        return this;
    }

    public UploadPrescriptionEpoxyModel setShowOptional(boolean showOptional) {
        onMutation();
        super.setOptionalVisible(showOptional);
        return this;
    }

    public UploadPrescriptionEpoxyModel setListener(ClaimStatusFormModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    protected FileListHolder createNewHolder(ViewParent parent) {
        return new FileListHolder();
    }
}
