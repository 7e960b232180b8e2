package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.ixbelio.android.R;
import com.ixbelio.android.model.FileInfo;

import java.util.List;

import app.ui.listeners.ClaimCallback;

/**
 * Generated model of IpdUploadedDocumentEpoxyModel3: the uploaded files of one document type, with
 * "select more" shown when uploads are allowed.
 */
public class IpdUploadedDocumentModel3 extends IpdUploadedDocumentEpoxyModel3 {

    public IpdUploadedDocumentModel3 setIdpUploadDocumentInterface(ClaimCallback listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public IpdUploadedDocumentModel3 setType(String documentType) {
        onMutation();
        this.documentType = documentType;
        return this;
    }

    public IpdUploadedDocumentModel3 setFileInfoList(List<FileInfo> uploadedFiles) {
        onMutation();
        this.uploadedFiles = uploadedFiles;
        return this;
    }

    public IpdUploadedDocumentModel3 setAllowUpload(boolean selectMoreVisible) {
        onMutation();
        this.selectMoreVisible = selectMoreVisible;
        return this;
    }

    @Override
    protected IpdUploadedDocumentEpoxyHolder3 createNewHolder(ViewParent parent) {
        return new IpdUploadedDocumentEpoxyHolder3();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.ipd_uploaded_document_item3;
    }
}
