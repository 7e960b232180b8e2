package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder;

import claims.epoxy.ClaimStatusFormModel;

import java.util.List;

/**
 * Epoxy model for a list of FileDetailsHolder items, together with a listener and a flag read
 * through isOptionalVisible().
 */
public class UploadInvoiceModel extends FilesListModel implements GeneratedModel<FilesListModel.FilesHolder> {

    @Override
    public void unbind(FilesHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController collector) {
        super.addTo(collector);
        // Registers with the controller, then records hashCode for the bind-time checks.
        addWithDebugValidation(collector);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadInvoiceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UploadInvoiceModel that = (UploadInvoiceModel) o;
        // The listener counts only by presence. Two models with different non-null listeners are
        // equal, so passing a new listener object on each build does not by itself rebind the row.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (filesList != null ? !filesList.equals(that.filesList) : that.filesList != null) {
            return false;
        }
        if (isOptionalVisible() != that.isOptionalVisible()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        result = 31 * result + (0);
        // Kept consistent with equals: the listener adds 1 when present and 0 when absent, never
        // its own hash.
        result = 31 * result + (listener != null ? 1 : 0);
        result = 31 * result + (filesList != null ? filesList.hashCode() : 0);
        // The flag adds 1 or 0. For example, a running value of 5 with the flag set gives 31 * 5 +
        // 1 = 156.
        result = 31 * result + (isOptionalVisible() ? 1 : 0);
        return result;
    }

    @Override
    protected FilesHolder createNewHolder(ViewParent parent) {
        return new FilesHolder();
    }

    @Override
    public void handlePostBind(final FilesHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final FilesHolder object,
                              int position) {
        // Throws if hashCode differs from the value recorded in addTo, meaning a field changed
        // without going through a setter after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public UploadInvoiceModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadInvoiceModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadInvoiceModel id(long id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public UploadInvoiceModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UploadInvoiceModel id(CharSequence key, long idSuffix) {
        super.id(key, idSuffix);
        return this;
    }

    @Override
    public UploadInvoiceModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UploadInvoiceModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UploadInvoiceModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public UploadInvoiceModel setListener(ClaimStatusFormModel.Listener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, FilesHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FilesHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public UploadInvoiceModel reset() {
        this.listener = null;
        this.filesList = null;
        // Clears the listener and the list, and turns the flag off through the base setter, so a
        // reused model starts from defaults.
        super.setOptionalVisible(false);
        super.reset();
        return this;
    }

    @Override
    public UploadInvoiceModel show() {
        super.show();
        return this;
    }

    @Override
    public UploadInvoiceModel show(boolean show) {
        super.show(show);
        return this;
    }

    public UploadInvoiceModel setFilesList(List<FileDetailsHolder> filesList) {
        // The list is kept by reference. Changing its contents after the model is added changes
        // hashCode and trips the bind checks.
        onMutation();
        this.filesList = filesList;
        return this;
    }

    @Override
    public String toString() {
        return "UploadInvoiceEpoxyModel_{"
                + "listener=" + listener
                + ", filesList=" + filesList
                + ", showOptional=" + isOptionalVisible()
                + "}"
                + super.toString();
    }

    public UploadInvoiceModel setShowOptional(boolean showOptional) {
        // The flag lives in the base class and is set through setOptionalVisible. toString shows
        // it as showOptional.
        onMutation();
        super.setOptionalVisible(showOptional);
        return this;
    }

    @Override
    public UploadInvoiceModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
