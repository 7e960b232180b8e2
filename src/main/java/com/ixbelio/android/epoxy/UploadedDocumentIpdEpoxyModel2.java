package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.FileInfo;

import java.util.List;

import app.ui.listeners.ClaimCallback;

/**
 * Epoxy model for a block of uploaded documents. The setters map allowUpload to selectMoreVisible,
 * fileInfoList to uploadedFiles, type to documentType and the upload interface to listener.
 */
public class UploadedDocumentIpdEpoxyModel2 extends IpdUploadedDocumentEpoxyModel4 implements GeneratedModel<IpdUploadedDocumentEpoxyModel4.IpdUploadedDocumentEpoxyHolder4> {
    public UploadedDocumentIpdEpoxyModel2() {
    }

    /**
     * Registers the model and records its hash, so a later change to any field, including the list
     * contents, is caught at bind time.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public UploadedDocumentIpdEpoxyModel2 setAllowUpload(boolean allowUpload) {
        onMutation();
        this.selectMoreVisible = allowUpload;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UploadedDocumentIpdEpoxyModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UploadedDocumentIpdEpoxyModel2 that1 = (UploadedDocumentIpdEpoxyModel2) o;
        // List equality compares elements in order, so a new list holding the same files leaves
        // the models equal.
        if (uploadedFiles != null ? !uploadedFiles.equals(that1.uploadedFiles) : that1.uploadedFiles != null) {
            return false;
        }
        if (documentType != null ? !documentType.equals(that1.documentType) : that1.documentType != null) {
            return false;
        }
        if (selectMoreVisible != that1.selectMoreVisible) {
            return false;
        }
        // The listener takes part through its own equals, so a new listener instance can mark the
        // model as changed.
        if (listener != null ? !listener.equals(that1.listener) : that1.listener != null) {
            return false;
        }
        return true;
    }

    @Override
    protected IpdUploadedDocumentEpoxyHolder4 createNewHolder(ViewParent parent) {
        return new IpdUploadedDocumentEpoxyHolder4();
    }

    public UploadedDocumentIpdEpoxyModel2 setFileInfoList(List<FileInfo> fileInfoList) {
        onMutation();
        // The list is stored as passed. Changing its contents after the model is added alters its
        // hash and makes the bind-time check fail.
        this.uploadedFiles = fileInfoList;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_uploaded_document_ipd4;
    }

    @Override
    public void handlePostBind(IpdUploadedDocumentEpoxyHolder4 object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These constant terms scale the parent hash by 923521 before the four fields are folded
        // in. Int overflow wraps.
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (uploadedFiles != null ? uploadedFiles.hashCode() : 0);
        result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
        // true adds 1 and false adds 0, in step with the flag check in equals.
        result = 31 * result + (selectMoreVisible ? 1 : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, IpdUploadedDocumentEpoxyHolder4 object, int position) {
        // Throws if the state differs from what addTo recorded.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    public UploadedDocumentIpdEpoxyModel2 setIdpUploadDocumentInterface(ClaimCallback idpUploadDocumentInterface) {
        onMutation();
        this.listener = idpUploadDocumentInterface;
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, IpdUploadedDocumentEpoxyHolder4 object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IpdUploadedDocumentEpoxyHolder4 object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public String toString() {
        // The labels use the setter names, not the field names: "allowUpload" prints
        // selectMoreVisible and "type" prints documentType.
        return "IpdUploadedDocumentEpoxyModel4_{" +
                "fileInfoList=" + uploadedFiles +
                ", type=" + documentType +
                ", allowUpload=" + selectMoreVisible +
                ", idpUploadDocumentInterface=" + listener +
                "}" + super.toString();
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 reset() {
        // All four fields are cleared before the parent reset, with the flag back to false.
        uploadedFiles = null;
        documentType = null;
        selectMoreVisible = false;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 show() {
        super.show();
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public UploadedDocumentIpdEpoxyModel2 setType(String type) {
        onMutation();
        this.documentType = type;
        return this;
    }

    @Override
    public void unbind(IpdUploadedDocumentEpoxyHolder4 object) {
        super.unbind(object);
    }

}
