package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.FileInfo;

import app.ui.listeners.ClaimCallback;

import java.util.List;

/**
 * Model for the ipd3 uploaded-document row. Setter names differ from the fields they write:
 * fileInfoList goes to uploadedFiles, type to documentType, allowUpload to selectMoreVisible and
 * idpUploadDocumentInterface to listener. toString prints the setter names.
 */
public class UploadedDocumentIpdEpoxyModel extends IpdUploadedDocumentEpoxyModel3 implements GeneratedModel<com.ixbelio.android.epoxy.IpdUploadedDocumentEpoxyModel3.IpdUploadedDocumentEpoxyHolder3>{

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo and stores the hash that handlePreBind and handlePostBind
        // compare against. All setters must therefore run before addTo.
        addWithDebugValidation(controller);
    }

    public UploadedDocumentIpdEpoxyModel setFileInfoList(List<FileInfo> fileInfoList) {
        // The mutation check comes before the write, so a rejected call leaves the old value in
        // place.
        this.onMutation();
        // The list reference itself is kept. Adding or removing files in that list after addTo
        // changes its hashCode and fails the bind checks.
        this.uploadedFiles = fileInfoList;
        return this;
    }

    public UploadedDocumentIpdEpoxyModel setType(String type) {
        this.onMutation();
        this.documentType = type;
        return this;
    }

    public UploadedDocumentIpdEpoxyModel setAllowUpload(boolean allowUpload) {
        this.onMutation();
        this.selectMoreVisible = allowUpload;
        return this;
    }

    public UploadedDocumentIpdEpoxyModel setIdpUploadDocumentInterface(
        ClaimCallback idpUploadDocumentInterface) {
        this.onMutation();
        // The listener takes part in equals and hashCode. Unless its class defines equals, passing
        // a new instance on every build makes the model unequal and rebinds the row.
        this.listener = idpUploadDocumentInterface;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final IpdUploadedDocumentEpoxyModel3.IpdUploadedDocumentEpoxyHolder3 object, final int position) {
        // This fails if any of the four values changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final IpdUploadedDocumentEpoxyHolder3 object, int position) {
        // Bind code must not write to uploadedFiles, documentType, selectMoreVisible or listener.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(IpdUploadedDocumentEpoxyModel3.IpdUploadedDocumentEpoxyHolder3 object) {
        super.unbind(object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
        IpdUploadedDocumentEpoxyModel3.IpdUploadedDocumentEpoxyHolder3 object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth,
        IpdUploadedDocumentEpoxyModel3.IpdUploadedDocumentEpoxyHolder3 object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public UploadedDocumentIpdEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel spanSizeOverride(
        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadedDocumentIpdEpoxyModel reset() {
        this.uploadedFiles = null;
        this.documentType = null;
        // false matches the Java default, so a reset model hashes like a fresh one.
        this.selectMoreVisible = false;
        this.listener = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "IpdUploadedDocumentEpoxyModel3_{" +
            "fileInfoList=" + uploadedFiles +
            ", type=" + documentType +
            ", allowUpload=" + selectMoreVisible +
            ", idpUploadDocumentInterface=" + listener +
            "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UploadedDocumentIpdEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        UploadedDocumentIpdEpoxyModel that = (UploadedDocumentIpdEpoxyModel) o;

        if (uploadedFiles != null ? !uploadedFiles.equals(that.uploadedFiles) : that.uploadedFiles != null) {
            return false;
        }
        if (documentType != null ? !documentType.equals(that.documentType) : that.documentType != null) {
            return false;
        }
        if (selectMoreVisible != that.selectMoreVisible) {
            return false;
        }
        return listener != null ? listener.equals(that.listener) : that.listener == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant zero terms
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (uploadedFiles != null ? uploadedFiles.hashCode() : 0);
        result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
        // The boolean adds 1 when true and 0 when false.
        result = 31 * result + (selectMoreVisible ? 1 : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    /**
     * This layout is used when layout() is not called on the model.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_uploaded_document_ipd3;
    }

    @Override
    protected IpdUploadedDocumentEpoxyModel3.IpdUploadedDocumentEpoxyHolder3 createNewHolder(
        ViewParent parent) {
        return new IpdUploadedDocumentEpoxyModel3.IpdUploadedDocumentEpoxyHolder3();
    }
}
