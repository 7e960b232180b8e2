package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder;

import java.util.List;

import app.dashboard.IntimationStatusModel;

/**
 * Epoxy model binding an IntimationStatusListener and a list of FileDetailsHolder entries. Its
 * setters return this for chaining.
 */
public class UploadReimbursementDocEpoxyModel extends UploadDocsModel
        implements GeneratedModel<UploadDocsModel.UploadDocsHolder> {
    @Override
    public void onVisibilityStateChanged(int visibilityState, UploadDocsModel.UploadDocsHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public UploadReimbursementDocEpoxyModel reset() {
        // The listener and the list are dropped before the base state is reset.
        this.listener = null;
        this.filesList = null;
        super.reset();
        return this;
    }

    @Override
    public UploadReimbursementDocEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public UploadReimbursementDocEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UploadReimbursementDocEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
    @Override
    public void unbind(UploadDocsModel.UploadDocsHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after the add and captures the state that the pre-bind and post-bind checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UploadReimbursementDocEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UploadReimbursementDocEpoxyModel that = (UploadReimbursementDocEpoxyModel) o;
        // The listener counts only by whether it is present. Replacing it with a different
        // non-null listener keeps the models equal.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if (this.filesList != null
                ? !this.filesList.equals(that.filesList)
                : that.filesList != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four zero terms precede the attributes
        result = 31 * result + 0;
        // These zero terms scale a base hash h to h * 923521 (31^4), with the int arithmetic
        // wrapping on overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // This matches equals: a set listener adds 1 and a null one adds 0.
        result = 31 * result + (listener != null ? 1 : 0);
        // The list hash depends on its elements. Editing the list in place after adding changes
        // the hash, and the bind validation catches that.
        result = 31 * result + (filesList != null ? filesList.hashCode() : 0);
        return result;
    }


    @Override
    protected UploadDocsModel.UploadDocsHolder createNewHolder(ViewParent parent) {
        return new UploadDocsModel.UploadDocsHolder();
    }
    public UploadReimbursementDocEpoxyModel setFilesList(List<FileDetailsHolder> filesList) {
        // onMutation comes first, so replacing the list on a model that is already added is
        // reported.
        onMutation();
        this.filesList = filesList;
        return this;
    }

    @Override
    public void handlePostBind(final UploadDocsModel.UploadDocsHolder holder, final int position) {
        // This fails when the list contents, or the presence of the listener, changed during
        // binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder modelBuilderHolder, final UploadDocsModel.UploadDocsHolder holder, final int position) {
        // This fails when the model changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public UploadReimbursementDocEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadReimbursementDocEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadReimbursementDocEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UploadReimbursementDocEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "UploadIntimationReimbursementDocEpoxyModel_{" +
                "listener=" + listener +
                ", filesList=" + filesList +
                "}" + super.toString();
    }

    @Override
    public UploadReimbursementDocEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UploadReimbursementDocEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UploadReimbursementDocEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UploadReimbursementDocEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }
    public UploadReimbursementDocEpoxyModel setListener(IntimationStatusModel.IntimationStatusListener listener) {
        // The mutation check runs before the listener is stored.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, UploadDocsModel.UploadDocsHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, holder);
    }
}
