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
 * Model for a list of uploaded documents, with a type, an upload flag and a ClaimCallback. All
 * four take part in equality and hashing.
 */
public class IpdUploadedDocumentEpoxyModel2Builder extends IpdUploadedDocumentEpoxyModel2 implements GeneratedModel<IpdUploadedDocumentEpoxyModel2.IpdUploadedDocumentEpoxyHolder2>
{

    /**
     * The view parent is not used; every holder starts empty and is filled when bound.
     */
    @Override
    protected IpdUploadedDocumentEpoxyHolder2 createNewHolder(ViewParent viewParent) {
        return new IpdUploadedDocumentEpoxyHolder2();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_uploaded_document_ipd2;
    }

    /**
     * Super runs first so the model is in the controller before the debug step records its state.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }
    @Override
    public IpdUploadedDocumentEpoxyModel2Builder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(IpdUploadedDocumentEpoxyHolder2 holder) {
        super.unbind(holder);
    }
    /**
     * allowUpload goes back to false, its primitive default. The other fields go back to null
     * before the base state is cleared.
     */
    @Override
    public IpdUploadedDocumentEpoxyModel2Builder reset() {
        this.uploadedFiles = null;
        this.documentType = null;
        this.selectMoreVisible = false;
        this.listener = null;
        super.reset();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IpdUploadedDocumentEpoxyModel2Builder)) return false;
        if (!super.equals(o)) return false;
        IpdUploadedDocumentEpoxyModel2Builder that = (IpdUploadedDocumentEpoxyModel2Builder) o;
        // For standard lists, equality goes by the elements. Changing the list in place after
        // adding therefore shifts the hash that the add-time check recorded.
        if (uploadedFiles != null ? !uploadedFiles.equals(that.uploadedFiles) : that.uploadedFiles != null) {
            return false;
        }
        if (documentType != null ? !documentType.equals(that.documentType) : that.documentType != null) {
            return false;
        }
        if (selectMoreVisible != that.selectMoreVisible) {
            return false;
        }
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        return true;
    }

    /**
     * allowUpload adds 1 or 0. Example: with a base hash of 0, null fields and allowUpload true,
     * the result is 31; with allowUpload false it is 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four slots that always hash to zero
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (uploadedFiles != null ? uploadedFiles.hashCode() : 0);
        result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
        result = 31 * result + (selectMoreVisible ? 1 : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // uploadedFiles is printed under the setter's name, fileInfoList.
        return "IpdUploadedDocumentEpoxyModel2_{" +
                "fileInfoList=" + uploadedFiles +
                ", type=" + documentType +
                ", allowUpload=" + selectMoreVisible +
                ", idpUploadDocumentInterface=" + listener +
                "}" + super.toString();
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2Builder hide() {
        super.hide();
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2Builder show() {
        super.show();
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2Builder show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * These overrides only narrow the return type, so chained calls keep the builder's setters.
     */
    @Override
    public IpdUploadedDocumentEpoxyModel2Builder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2Builder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2Builder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2Builder id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2Builder id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2Builder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2Builder layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    /**
     * onMutation runs before the assignment. The given list reference is stored as is, under the
     * field uploadedFiles.
     */
    public IpdUploadedDocumentEpoxyModel2Builder setFileInfoList(List<FileInfo> fileInfoList) {
        onMutation();
        this.uploadedFiles = fileInfoList;
        return this;
    }

    public IpdUploadedDocumentEpoxyModel2Builder setType(String type) {
        onMutation();
        this.documentType = type;
        return this;
    }

    public IpdUploadedDocumentEpoxyModel2Builder setAllowUpload(boolean allowUpload) {
        onMutation();
        this.selectMoreVisible = allowUpload;
        return this;
    }

    public IpdUploadedDocumentEpoxyModel2Builder setIdpUploadDocumentInterface(ClaimCallback idpUploadDocumentInterface) {
        onMutation();
        this.listener = idpUploadDocumentInterface;
        return this;
    }

    /**
     * Fails if the list, type, flag or callback changed after the model was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eh, IpdUploadedDocumentEpoxyHolder2 holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Catches a bind that writes back into the model's own fields.
     */
    @Override
    public void handlePostBind(IpdUploadedDocumentEpoxyHolder2 holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IpdUploadedDocumentEpoxyHolder2 view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IpdUploadedDocumentEpoxyHolder2 view) {
        super.onVisibilityStateChanged(visibilityState, view);
    }

}
