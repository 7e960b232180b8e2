package app.labs.epoxy;

import android.view.ViewParent;

import java.util.List;

/**
 * Epoxy model that holds a list of document URLs and a title for the document list holder. Both
 * fields are set through setters that call onMutation first, and both are part of equals and
 * hashCode.
 */
public class UploadedMedicineModel extends DocumentListBaseModel
        implements com.airbnb.epoxy.GeneratedModel<DocumentListBaseModel.DocumentListHolder> {


    @Override
    protected DocumentListHolder createNewHolder(ViewParent parent) {
        return new DocumentListHolder();
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadedMedicineModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UploadedMedicineModel that = (UploadedMedicineModel) o;
        // List equality is element by element and depends on order, so the same URLs in a
        // different order make the models differ. Two null lists count as equal.
        if (documentUrls != null ? !documentUrls.equals(that.documentUrls) : that.documentUrls != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four constant zero terms only multiply the super hash by 31 each before the real
        // fields are mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The list's hash is recomputed on every call. Editing the stored list in place after the
        // model is added changes the hash without going through onMutation, and the bind checks
        // then fail.
        result = 31 * result + (documentUrls != null ? documentUrls.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public UploadedMedicineModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadedMedicineModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadedMedicineModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UploadedMedicineModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UploadedMedicineModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UploadedMedicineModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UploadedMedicineModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UploadedMedicineModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth,
                                    DocumentListHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DocumentListHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    public UploadedMedicineModel setPrescriptions(List<String> prescriptions) {
        onMutation();
        // Stores the caller's list reference as given. Later changes to that list change this
        // model too.
        this.documentUrls = prescriptions;
        return this;
    }

    @Override
    public UploadedMedicineModel reset() {
        // Both fields are cleared before super.reset handles the inherited state.
        this.documentUrls = null;
        this.title =null;
        super.reset();
        return this;
    }

    @Override
    public UploadedMedicineModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "UploadedMedicineEpoxyModel_{" +
                "prescriptions=" + documentUrls +
                ", title=" + title +
                "}" + super.toString();
    }

    @Override
    public UploadedMedicineModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UploadedMedicineModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override

    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, final DocumentListHolder holder, final int position) {
        // Compares the current hash with the one recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DocumentListHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public UploadedMedicineModel setTitle(String title) {
        // Follows the same rule as setPrescriptions: onMutation runs before the write.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void unbind(DocumentListHolder holder) {
        super.unbind(holder);
    }
}
