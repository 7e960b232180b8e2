package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.model.FileInfo;

import java.util.List;

import app.labs.ui.CartController;

/**
 * Row model for DocumentUploadItem holding a listener and a file list. The list is kept by
 * reference, not copied, so changes the caller makes to it show up in this model.
 */
public class UploadAadhaarNonEmptyModel extends DocumentUploadItem implements GeneratedModel<DocumentUploadItem.DocumentUploadHolder> {
    public UploadAadhaarNonEmptyModel setListener(
            CartController.CartActionListener listener) {
        // onMutation runs before the write so a change to an added model is flagged first.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DocumentUploadItem.DocumentUploadHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DocumentUploadItem.DocumentUploadHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public UploadAadhaarNonEmptyModel reset() {
        listener = null;
        fileInfoList = null;
        super.reset();
        return this;
    }

    @Override
    public UploadAadhaarNonEmptyModel show() {
        super.show();
        return this;
    }

    @Override
    public UploadAadhaarNonEmptyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UploadAadhaarNonEmptyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(DocumentUploadItem.DocumentUploadHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the model is in the controller before its debug checks record
        // its state.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UploadAadhaarNonEmptyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UploadAadhaarNonEmptyModel that = (UploadAadhaarNonEmptyModel) o;
        // Only whether a listener is present is compared. Replacing one listener with another
        // gives an equal model and no rebind.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        // By the List contract this compares elements in order, so reordering files counts as a
        // change. An empty list and null are not equal.
        if (fileInfoList != null ? !fileInfoList.equals(that.fileInfoList) : that.fileInfoList != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: super hash 1, listener set, empty list (hash 1) gives ((31⁴·31+1)·31)+1 =
        // 887503713. A null list adds 0 instead of 1.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (fileInfoList != null ? fileInfoList.hashCode() : 0);
        return result;
    }

    @Override
    protected DocumentUploadItem.DocumentUploadHolder createNewHolder(ViewParent parent) {
        return new DocumentUploadItem.DocumentUploadHolder();
    }

    public UploadAadhaarNonEmptyModel setFileInfoList(List<FileInfo> fileInfoList) {
        // Adding or removing files in the stored list after the model was added changes its
        // hashCode. The pre-bind check then fails, so pass a new list instead.
        onMutation();
        this.fileInfoList = fileInfoList;
        return this;
    }

    @Override
    public void handlePostBind(final DocumentUploadItem.DocumentUploadHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DocumentUploadItem.DocumentUploadHolder object,
                              final int position) {
        // Checks the hash recorded at addTo, which covers the list contents but not the listener's
        // identity.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public UploadAadhaarNonEmptyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadAadhaarNonEmptyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "UploadAadhaarNonEmptyEpoxyModel_{"
            + "listener=" + listener
            + ", fileInfoList=" + fileInfoList
            + "}"
            + super.toString();
    }

    @Override
    public UploadAadhaarNonEmptyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UploadAadhaarNonEmptyModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadAadhaarNonEmptyModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public UploadAadhaarNonEmptyModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public UploadAadhaarNonEmptyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UploadAadhaarNonEmptyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
}
