package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.FileInfo;

/**
 * Row for one uploaded file. fileInfo is its only state of its own, and equals and hashCode both
 * rest on it.
 */
public class UploadedDocumentEpoxyModel extends DocumentModel
        implements GeneratedModel<DocumentModel.DocumentHolder2> {

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DocumentModel.DocumentHolder2 object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DocumentModel.DocumentHolder2 object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Clears fileInfo before the base reset so a reused model shows no earlier file.
     */
    @Override
    public UploadedDocumentEpoxyModel reset() {
        fileInfo = null;
        super.reset();
        return this;
    }

    @Override
    public UploadedDocumentEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public UploadedDocumentEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UploadedDocumentEpoxyModel spanSizeOverride(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public UploadedDocumentEpoxyModel fileInfo(FileInfo fileInfo) {
        // onMutation before the write reports a change made after the model was added to a
        // controller.
        onMutation();
        this.fileInfo = fileInfo;
        return this;
    }

    @Override
    public void unbind(DocumentModel.DocumentHolder2 object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time for the checks in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UploadedDocumentEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        UploadedDocumentEpoxyModel that = (UploadedDocumentEpoxyModel) o;
        // Compared with FileInfo.equals, so FileInfo decides what counts as a change. Null on both
        // sides counts as equal.
        if (fileInfo != null ? !fileInfo.equals(that.fileInfo) : that.fileInfo != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four constant slots, always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Must use the same field as equals. The bind-time checks compare hashes, so a field left
        // out here would let changes slip past.
        result = 31 * result + (fileInfo != null ? fileInfo.hashCode() : 0);
        return result;
    }

    @Override
    protected DocumentModel.DocumentHolder2 createNewHolder(ViewParent parent) {
        // The parent is not used. Views are attached when Epoxy binds the holder.
        return new DocumentModel.DocumentHolder2();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout() is called with another resource.
        return R.layout.layout_consult_uploaded_file_bottom_2;
    }

    @Override
    public void handlePostBind(DocumentModel.DocumentHolder2 object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DocumentModel.DocumentHolder2 object, int position) {
        // Throws if fileInfo or the base state changed after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public UploadedDocumentEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadedDocumentEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadedDocumentEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UploadedDocumentEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UploadedDocumentEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UploadedDocumentEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UploadedDocumentEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UploadedDocumentEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public String toString() {
        return "UploadedDocumentEpoxyModel_{" +
                "fileInfo=" + fileInfo +
                "}" + super.toString();
    }
}
