package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.listeners.ReimbursementStatusInterface;

import com.ixbelio.android.R;

/**
 * Epoxy model for the upload-prescription blocker card, bound to
 * layout_upload_prescription_blocker by default. Builder names differ from the fields:
 * reimbursmentStatusInterface sets uploadCallback, uploadInfo sets title, prescriptionDueDate sets
 * dueDateText and timeExceeded sets isHighlighted.
 */
public class UploadFileForBlockerModel extends UploadFileForBlockerEpoxyModel
        implements GeneratedModel<UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder> {

    public UploadFileForBlockerModel() {
        super();
    }

    /**
     * Overridden only to narrow the return type, so id(..) can be chained straight into this
     * class's setters.
     */
    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public UploadFileForBlockerModel id(long id) {
        super.id(id);
        return (UploadFileForBlockerModel) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public UploadFileForBlockerModel id(long id1, long id2) {
        super.id(id1, id2);
        return (UploadFileForBlockerModel) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public UploadFileForBlockerModel id(CharSequence key) {
        super.id(key);
        return (UploadFileForBlockerModel) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public UploadFileForBlockerModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return (UploadFileForBlockerModel) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public UploadFileForBlockerModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return (UploadFileForBlockerModel) this;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public UploadFileForBlockerModel id(Number... ids) {
        super.id(ids);
        return (UploadFileForBlockerModel) this;
    }

    /**
     * Every setter calls onMutation before storing, so a write after the model was added to a
     * controller is caught at the setter. The callback takes part in equals, so a different
     * instance on each build rebinds the card.
     */
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public UploadFileForBlockerModel setReimbursmentStatusInterface(
            ReimbursementStatusInterface reimbursmentStatusInterface) {
        onMutation();
        this.uploadCallback = reimbursmentStatusInterface;
        return (UploadFileForBlockerModel) this;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public UploadFileForBlockerModel setUploadInfo(String uploadInfo) {
        onMutation();
        this.title = uploadInfo;
        return (UploadFileForBlockerModel) this;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    public UploadFileForBlockerModel setPrescriptionDueDate(String prescriptionDueDate) {
        onMutation();
        this.dueDateText = prescriptionDueDate;
        return (UploadFileForBlockerModel) this;
    }

    /**
     * A flag never set and a flag set to false are the same state, and reset returns it to false.
     */
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public UploadFileForBlockerModel setTimeExceeded(boolean timeExceeded) {
        onMutation();
        this.isHighlighted = timeExceeded;
        return (UploadFileForBlockerModel) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePreBind(final EpoxyViewHolder holder,
            final UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder object,
            final int position) {
        // Checks that the state recorded in addTo still holds just before binding. Any setter
        // called in between fails here and reports the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public UploadFileForBlockerModel show() {
        super.show();
        return (UploadFileForBlockerModel) this;
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public UploadFileForBlockerModel show(boolean show) {
        super.show(show);
        return (UploadFileForBlockerModel) this;
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public UploadFileForBlockerModel hide() {
        super.hide();
        return (UploadFileForBlockerModel) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePostBind(final UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder object,
            final int position) {
        // The same check after binding, which catches fields changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public UploadFileForBlockerModel spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return (UploadFileForBlockerModel) this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add has to happen first, so that the debug validation records the state as it
        // is once added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder object) {
        super.unbind(object);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_upload_prescription_blocker;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public UploadFileForBlockerModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return (UploadFileForBlockerModel) this;
    }

    @Override
    protected UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder createNewHolder(
            ViewParent parent) {
        // The parent is not used. The holder picks up its views when bound.
        return new UploadFileForBlockerEpoxyModel.UploadFileForBlockerEpoxyHolder();
    }

    /**
     * Strings compare by content, so rebuilding with equal title and due-date text does not
     * rebind. The callback is compared with equals and the flag by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UploadFileForBlockerModel)) return false;
        if (!super.equals(o)) return false;
        UploadFileForBlockerModel that = (UploadFileForBlockerModel) o;
        if (uploadCallback != null ? !uploadCallback.equals(that.uploadCallback) : that.uploadCallback != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (dueDateText != null ? !dueDateText.equals(that.dueDateText) : that.dueDateText != null) {
            return false;
        }
        return isHighlighted == that.isHighlighted;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four empty slots of the generated hash layout, each contributing zero.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (uploadCallback != null ? uploadCallback.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (dueDateText != null ? dueDateText.hashCode() : 0);
        // Two models that differ only in the flag get hashes exactly 1 apart: true adds 1 and
        // false adds 0 at this last step.
        result = 31 * result + (isHighlighted ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels are the builder names, not the field names, for example uploadInfo for title.
        return "UploadFileForBlockerEpoxyModel_{" +
                "reimbursmentStatusInterface=" + uploadCallback +
                ", uploadInfo=" + title +
                ", prescriptionDueDate=" + dueDateText +
                ", timeExceeded=" + isHighlighted +
                "}" + super.toString();
    }

    @Override
    public UploadFileForBlockerModel reset() {
        // Fields are cleared directly, without the mutation check, and then the base class resets
        // its own state.
        uploadCallback = null;
        title = null;
        dueDateText = null;
        isHighlighted = false;
        super.reset();
        return this;
    }
}
