package reimbursement.epoxy;

import android.view.ViewParent;

import listeners.IdpUploadDocumentInterface;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.melsania.reimbursement.model.FileInfo;

import java.util.List;

/**
 * Generated-style subclass holding the setters, equality and the bind checks for the document list
 * row.
 */
public class UploadedDocumentModel extends UploadedDocumentListModel
        implements GeneratedModel<UploadedDocumentListModel.Holder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the state at add time is recorded for handlePreBind and
        // handlePostBind.
        addWithDebugValidation(controller);
    }

    public UploadedDocumentModel setAllowUpload(boolean allowUpload) {
        // onMutation() comes first so a change after adding is reported before the field changes.
        this.onMutation();
        this.allowUpload = allowUpload;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UploadedDocumentModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        UploadedDocumentModel that = (UploadedDocumentModel) o;
        // List.equals compares element by element using FileInfo.equals, so a new list with equal
        // entries counts as unchanged.
        if (this.files == null ? that.files != null : !this.files.equals(that.files)) {
            return false;
        }
        if (this.type == null ? that.type != null : !this.type.equals(that.type)) {
            return false;
        }
        if (this.allowUpload != that.allowUpload) {
            return false;
        }
        // Compared with equals, unlike the null-only listener check in SelectHospitalRangeModel. A
        // new interface instance forces a rebind.
        if (this.idpUploadDocumentInterface == null ? that.idpUploadDocumentInterface != null :
                !this.idpUploadDocumentInterface.equals(that.idpUploadDocumentInterface)) {
            return false;
        }

        return true;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    public UploadedDocumentModel setFileInfoList(List<FileInfo> fileInfoList)
    {
        this.onMutation();
        // The list is stored as given. Changing its contents after the model is added changes the
        // hash that the bind checks compare.
        this.files = fileInfoList;
        return this;
    }

    @Override
    public void handlePostBind(
            final Holder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // files.hashCode walks every element, so its cost grows with the number of files.
        result = 31 * result + (files != null ? files.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (allowUpload ? 1 : 0);
        result = 31 * result + (idpUploadDocumentInterface != null ? idpUploadDocumentInterface
                .hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final Holder holder,
                              final int position) {
        // Fails if any setter ran between addTo and bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public UploadedDocumentModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadedDocumentModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadedDocumentModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UploadedDocumentModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UploadedDocumentModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UploadedDocumentModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UploadedDocumentModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public UploadedDocumentModel setIdpUploadDocumentInterface(IdpUploadDocumentInterface idpUploadDocumentInterface) {
        this.onMutation();
        this.idpUploadDocumentInterface = idpUploadDocumentInterface;
        return this;
    }

    @Override
    public UploadedDocumentModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, Holder object) {
        super
                .onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                        visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public String toString() {
        return "IpdUploadedDocumentEpoxyModel3_{"
                + "fileInfoList="
                + files
                + ", "
                + "type="
                + type
                + ", "
                + "allowUpload="
                + allowUpload
                + ", "
                + "idpUploadDocumentInterface="
                + idpUploadDocumentInterface
                + "}"
                + super.toString();
    }

    @Override
    public UploadedDocumentModel reset() {
        // allowUpload returns to false, so the upload button is hidden on the next bind unless it
        // is set again.
        this.files = null;
        this.type = null;
        this.allowUpload = false;
        this.idpUploadDocumentInterface = null;
        super.reset();
        return this;
    }

    @Override
    public UploadedDocumentModel show() {
        super.show();
        return this;
    }

    @Override
    public UploadedDocumentModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UploadedDocumentModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * bind matches type case-insensitively, but equals compares it case-sensitively. "MLC" and
     * "mlc" show the same title yet count as different models.
     */
    public UploadedDocumentModel setType(String type){
        this.onMutation();
        this.type = type;
        return this;
    }

    @Override
    public void unbind(final Holder holder) {
        super.unbind(holder);
    }

}
