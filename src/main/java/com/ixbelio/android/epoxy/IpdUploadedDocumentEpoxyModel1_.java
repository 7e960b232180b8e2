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
 * Row model for layout_uploaded_document_ipd1. Any new field must be added to equals, hashCode,
 * toString and reset together, or changes to it go unnoticed by diffing and the bind checks.
 */
public class IpdUploadedDocumentEpoxyModel1_ extends IpdUploadedDocumentEpoxyModel1
        implements GeneratedModel<IpdUploadedDocumentEpoxyModel1.IpdUploadedDocumentEpoxyHolder1> {

    public IpdUploadedDocumentEpoxyModel1_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time. Later changes are detected by comparing hashCode.
        addWithDebugValidation(controller);
    }

    @Override
    protected IpdUploadedDocumentEpoxyHolder1 createNewHolder(ViewParent parent) {
        return new IpdUploadedDocumentEpoxyModel1.IpdUploadedDocumentEpoxyHolder1();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_uploaded_document_ipd1;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
            final IpdUploadedDocumentEpoxyModel1.IpdUploadedDocumentEpoxyHolder1 object, final int position) {
        // Fails if a setter ran after the model was added, or if the file list was changed in
        // place.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final IpdUploadedDocumentEpoxyModel1.IpdUploadedDocumentEpoxyHolder1 object,
            final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(IpdUploadedDocumentEpoxyModel1.IpdUploadedDocumentEpoxyHolder1 object) {
        super.unbind(object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            IpdUploadedDocumentEpoxyModel1.IpdUploadedDocumentEpoxyHolder1 object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            IpdUploadedDocumentEpoxyModel1.IpdUploadedDocumentEpoxyHolder1 object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The list is kept by reference. Mutating it after the model is added changes hashCode, and
     * the pre-bind check then fails.
     */
    public IpdUploadedDocumentEpoxyModel1_ setFileInfoList(List<FileInfo> uploadedFiles) {
        onMutation();
        this.uploadedFiles = uploadedFiles;
        return this;
    }

    public IpdUploadedDocumentEpoxyModel1_ setType(String documentType) {
        onMutation();
        this.documentType = documentType;
        return this;
    }

    /**
     * The setter name differs from the field name; toString prints the value as allowUpload.
     */
    public IpdUploadedDocumentEpoxyModel1_ setAllowUpload(boolean selectMoreVisible) {
        onMutation();
        this.selectMoreVisible = selectMoreVisible;
        return this;
    }

    public IpdUploadedDocumentEpoxyModel1_ setIdpUploadDocumentInterface(ClaimCallback listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IpdUploadedDocumentEpoxyModel1_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IpdUploadedDocumentEpoxyModel1_ that = (IpdUploadedDocumentEpoxyModel1_) o;
        if ((uploadedFiles == null) != (that.uploadedFiles == null)) {
            return false;
        }
        // List.equals compares element by element in order, so equality here also depends on how
        // FileInfo defines equals.
        if (uploadedFiles != null ? !uploadedFiles.equals(that.uploadedFiles) : that.uploadedFiles != null) {
            return false;
        }
        if ((documentType == null) != (that.documentType == null)) {
            return false;
        }
        if (documentType != null ? !documentType.equals(that.documentType) : that.documentType != null) {
            return false;
        }
        if (selectMoreVisible != that.selectMoreVisible) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        // The listener counts toward equality. A new listener that is not equal to the old one
        // makes the models differ, so the row rebinds.
        return listener != null ? listener.equals(that.listener) : that.listener == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-zero slots ahead of the fields
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (uploadedFiles != null ? uploadedFiles.hashCode() : 0);
        result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
        // True adds 1 and false adds 0. Toggling upload permission alone therefore changes the
        // hash and counts as a change.
        result = 31 * result + (selectMoreVisible ? 1 : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IpdUploadedDocumentEpoxyModel1_{"
                + "fileInfoList=" + uploadedFiles
                + ", type=" + documentType
                + ", allowUpload=" + selectMoreVisible
                + ", idpUploadDocumentInterface=" + listener
                + "}"
                + super.toString();
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ reset() {
        uploadedFiles = null;
        documentType = null;
        // Primitive field, so it goes back to false rather than null.
        selectMoreVisible = false;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ hide() {
        super.hide();
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ show() {
        super.show();
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel1_ show(boolean show) {
        super.show(show);
        return this;
    }
}
