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
 * Epoxy model for the list of uploaded IPD documents. It covers the file list, document type,
 * whether more files can be selected, and the claim callback.
 */
public class IpdUploadedDocumentEpoxy7_ extends IpdUploadedDocumentEpoxy7
        implements GeneratedModel<IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * A primitive flag: it defaults to false and is reset to false.
     */
    public IpdUploadedDocumentEpoxy7_ showSelectMore(boolean showSelectMore) {
        onMutation();
        this.showSelectMore = showSelectMore;
        return this;
    }

    /**
     * The list is compared with List.equals, element by element. FileInfo's own equals therefore
     * decides whether a changed file list rebinds the row.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IpdUploadedDocumentEpoxy7_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IpdUploadedDocumentEpoxy7 epoxy = (IpdUploadedDocumentEpoxy7_) o;
        List<FileInfo> files = this.files;
        if (files != null ? !files.equals(epoxy.files) : epoxy.files != null) {
            return false;
        }
        String documentType = this.documentType;
        if (documentType != null ? !documentType.equals(epoxy.documentType) : epoxy.documentType != null) {
            return false;
        }
        // Compared directly since it is primitive. Toggling it alone is enough to make the models
        // unequal.
        if (this.showSelectMore != epoxy.showSelectMore) {
            return false;
        }
        ClaimCallback listener = this.listener;
        ClaimCallback otherListener = epoxy.listener;
        if (listener != null ? !listener.equals(otherListener) : otherListener != null) {
            return false;
        }
        return true;
    }

    @Override
    protected IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7 createNewHolder(ViewParent parent) {
        return new IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7();
    }

    /**
     * Stores the caller's list reference itself. Changing that list after the model is added
     * changes hashCode, which trips the pre-bind check.
     */
    public IpdUploadedDocumentEpoxy7_ files(List<FileInfo> files) {
        onMutation();
        this.files = files;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_uploaded_document_ipd7;
    }

    @Override
    public void handlePostBind(IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7 holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Kept in step with equals. showSelectMore contributes 1 when true and 0 when false, for
     * example adding 31 to the running hash before the listener term.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        List<FileInfo> files = this.files;
        int withFiles = (((((result + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (files != null ? files.hashCode() : 0)) * 31;
        String documentType = this.documentType;
        // documentType and the flag are folded together here, and the result is multiplied once
        // more by 31 before the listener is added.
        int withSelectMore = ((withFiles + (documentType != null ? documentType.hashCode() : 0)) * 31 + (showSelectMore ? 1 : 0)) * 31;
        ClaimCallback listener = this.listener;
        return withSelectMore + (listener != null ? listener.hashCode() : 0);
    }

    /**
     * Rejects changes between being added and being bound, such as edits to the shared file list.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7 holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public IpdUploadedDocumentEpoxy7_ hide() {
        super.hide();
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxy7_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxy7_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxy7_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxy7_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxy7_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxy7_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public IpdUploadedDocumentEpoxy7_ listener(ClaimCallback listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxy7_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7 holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7 holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public String toString() {
        return "IpdUploadedDocumentEpoxy7_{fileInfoList=" + files + ", type=" + documentType + ", allowUpload=" + showSelectMore
                + ", idpUploadDocumentInterface=" + listener + "}" + super.toString();
    }

    /**
     * Clears the list reference, type, flag and listener before the base reset. A reused model
     * therefore cannot show a previous claim's files.
     */
    @Override
    public IpdUploadedDocumentEpoxy7_ reset() {
        files = null;
        documentType = null;
        showSelectMore = false;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxy7_ show() {
        super.show();
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxy7_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxy7_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public IpdUploadedDocumentEpoxy7_ documentType(String documentType) {
        onMutation();
        this.documentType = documentType;
        return this;
    }

    @Override
    public void unbind(IpdUploadedDocumentEpoxy7.IpdUploadedDocumentEpoxyHolder7 holder) {
        super.unbind(holder);
    }
}
