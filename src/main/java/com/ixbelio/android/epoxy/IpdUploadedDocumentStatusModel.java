package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.FileInfo;

import java.util.List;

/**
 * Row model listing uploaded documents. Five fields here take part in equals, hashCode, toString
 * and reset.
 */
public class IpdUploadedDocumentStatusModel extends IpdUploadedDocumentStatusEpoxyModel implements GeneratedModel<IpdUploadedDocumentStatusEpoxyModel.IpdUploadedDocumentStatusEpoxyHolder> {

    public IpdUploadedDocumentStatusModel setFileInfoList(List<FileInfo> fileInfoList) {
        // onMutation first, so a list set after the model was added is caught.
        onMutation();
        this.files = fileInfoList;
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Base add first, then the debug check records the state it was added with.
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_uploaded_document_status;
    }

    @Override
    protected IpdUploadedDocumentStatusEpoxyHolder createNewHolder(ViewParent parent) {
        return new IpdUploadedDocumentStatusEpoxyHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, IpdUploadedDocumentStatusEpoxyHolder holder, int position) {
        // Fails if any field changed after addTo. That includes the list reference being replaced.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(IpdUploadedDocumentStatusEpoxyHolder holder, int position) {
        // Catches changes made by the bind code itself.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IpdUploadedDocumentStatusModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IpdUploadedDocumentStatusModel that = (IpdUploadedDocumentStatusModel) o;
        // Compared with List.equals. A different list holding equal items in the same order counts
        // as equal, so the row is not rebound.
        if (files != null ? !files.equals(that.files) : that.files != null) {
            return false;
        }
        if (documentType != null ? !documentType.equals(that.documentType) : that.documentType != null) {
            return false;
        }
        // The booleans are compared by value. A change in allowUpload or isOpd alone is enough to
        // force a rebind.
        if (selectMoreVisible != that.selectMoreVisible) {
            return false;
        }
        // The listener is compared with its own equals. If its class does not define equality, a
        // new instance each build makes the models unequal and rebinds the row.
        if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        if (prescriptionOnly != that.prescriptionOnly) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each true boolean adds 1 in its slot. With everything else zero or null and a base hash
        // of 0, allowUpload true and isOpd false give 31.
        int result = super.hashCode();
        // four fixed slots, always 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (files != null ? files.hashCode() : 0);
        result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
        result = 31 * result + (selectMoreVisible ? 1 : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (prescriptionOnly ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "IpdUploadedDocumentStatusEpoxyModel_{"
                + "fileInfoList=" + files
                + ", "
                + "type=" + documentType
                + ", "
                + "allowUpload=" + selectMoreVisible
                + ", "
                + "idpUploadDocumentInterface=" + listener
                + ", "
                + "isOpd=" + prescriptionOnly
                + "}"
                + super.toString();
    }

    @Override
    public IpdUploadedDocumentStatusModel reset() {
        // Each field returns to its Java default (null or false) before the base state is cleared.
        files = null;
        documentType = null;
        selectMoreVisible = false;
        listener = null;
        prescriptionOnly = false;
        super.reset();
        return this;
    }

    @Override
    public IpdUploadedDocumentStatusModel hide() {
        super.hide();
        return this;
    }

    @Override
    public IpdUploadedDocumentStatusModel show() {
        super.show();
        return this;
    }

    @Override
    public IpdUploadedDocumentStatusModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IpdUploadedDocumentStatusModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public IpdUploadedDocumentStatusModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public IpdUploadedDocumentStatusModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IpdUploadedDocumentStatusModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IpdUploadedDocumentStatusModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IpdUploadedDocumentStatusModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IpdUploadedDocumentStatusModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public IpdUploadedDocumentStatusModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, IpdUploadedDocumentStatusEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IpdUploadedDocumentStatusEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public IpdUploadedDocumentStatusModel setType(String type) {
        // The type string counts in equals, so changing it forces a rebind.
        onMutation();
        this.documentType = type;
        return this;
    }

    public IpdUploadedDocumentStatusModel setIsOpd(boolean isOpd) {
        // isOpd takes part in equals and hashCode like the other fields.
        onMutation();
        this.prescriptionOnly = isOpd;
        return this;
    }

    @Override
    public void unbind(IpdUploadedDocumentStatusEpoxyHolder holder) {
        super.unbind(holder);
    }
}
