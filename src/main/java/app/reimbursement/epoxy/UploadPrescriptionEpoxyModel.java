package app.reimbursement.epoxy;

import android.view.ViewParent;

import claims.epoxy.ClaimStatusFormModel;
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder;

import java.util.List;

/**
 * The concrete FileListModel: the claim form's prescription picker with the files attached so far,
 * set through its attribute-named setters.
 */
public class UploadPrescriptionEpoxyModel extends FileListModel {

    public UploadPrescriptionEpoxyModel filesList(List<FileDetailsHolder> filesList) {
        onMutation();
        setFilesList(filesList);
        return this;
    }

    public UploadPrescriptionEpoxyModel optionalVisible(boolean optionalVisible) {
        onMutation();
        setOptionalVisible(optionalVisible);
        return this;
    }

    public UploadPrescriptionEpoxyModel listener(ClaimStatusFormModel.Listener listener) {
        onMutation();
        setListener(listener);
        return this;
    }

    @Override
    protected FileListHolder createNewHolder(ViewParent parent) {
        return new FileListHolder();
    }
}
