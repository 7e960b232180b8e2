package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder;

import java.util.List;

import claims.epoxy.ClaimStatusFormModel;

/**
 * Model for the lab-report attachment list. Every setter returns this type so calls can be
 * chained, and each one calls onMutation before it writes the field.
 */
public class UploadLabReportEpoxyModel extends AttachmentsModel implements GeneratedModel<AttachmentsModel.AttachmentsViewHolder> {

    @Override
    public UploadLabReportEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Adds this model and runs the debug validation on it.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    protected AttachmentsModel.AttachmentsViewHolder createNewHolder(ViewParent parent) {
        return new AttachmentsModel.AttachmentsViewHolder();
    }

    @Override
    public void unbind(AttachmentsModel.AttachmentsViewHolder holder) {
        super.unbind(holder);
    }

    /**
     * Set the layout for this model.
     */
    @Override
    public UploadLabReportEpoxyModel layout(int res) {
        super.layout(res);
        return this;
    }

    /**
     * List of Files
     *
     * @param filesList
     */
    public UploadLabReportEpoxyModel setFilesList(List<FileDetailsHolder> filesList) {
        // onMutation runs before the assignment, so a change to a model that has already been
        // added is flagged before the field changes.
        onMutation();
        this.filesList = filesList;
        return this;
    }

    public UploadLabReportEpoxyModel setListener(ClaimStatusFormModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UploadLabReportEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        UploadLabReportEpoxyModel that = (UploadLabReportEpoxyModel) o;
        // Listeners are compared only on whether they are null. Replacing one non-null listener
        // with another leaves the models equal, so that change alone does not cause a rebind.
        if ((listener == null) != (that.listener == null)) return false;
        // A null list equals only another null list. A non-null list uses List.equals, so two
        // lists holding equal elements in the same order match.
        return filesList != null ? filesList.equals(that.filesList) : that.filesList == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed slots that always hash to zero
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // This matches equals: the listener adds 1 when present and 0 when absent, so equal models
        // always hash alike.
        result = 31 * result + (listener != null ? 1 : 0);
        // Example with super hash 1, a listener and a null list: 1 * 31^4 = 923521, then * 31 + 1
        // = 28629152, then * 31 + 0 = 887503712.
        result = 31 * result + (filesList != null ? filesList.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, AttachmentsModel.AttachmentsViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(AttachmentsModel.AttachmentsViewHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        return "UploadLabReportEpoxyModel_{listener=" + listener + ", filesList=" + filesList + "}" + super.toString();
    }

    @Override
    public UploadLabReportEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadLabReportEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadLabReportEpoxyModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public UploadLabReportEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UploadLabReportEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UploadLabReportEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UploadLabReportEpoxyModel reset() {
        // This class's own fields are cleared before super.reset() runs.
        listener = null;
        filesList = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AttachmentsModel.AttachmentsViewHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AttachmentsModel.AttachmentsViewHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public UploadLabReportEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public UploadLabReportEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public UploadLabReportEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }
}
