package app.reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.akzo_reimbursement.pojo.Document;

import java.util.List;

/**
 * Epoxy model for a list of Document items. Only the documents list is added on top of the base
 * state for equality and hashing.
 */
public class ClaimDocumentsModel2 extends DocumentsEpoxyModel implements GeneratedModel<DocumentsEpoxyModel.DocumentsHolder> {

    @Override
    public void onVisibilityStateChanged(int visibilityState, DocumentsHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ClaimDocumentsModel2 reset() {
        // Clears the list, then lets super.reset() clear the base state.
        this.documents = null;
        super.reset();
        return this;
    }

    @Override
    public ClaimDocumentsModel2 show() {
        super.show();
        return this;
    }

    @Override
    public ClaimDocumentsModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ClaimDocumentsModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(DocumentsHolder object) {
        super.unbind(object);
    }

    @Override
    public void addTo(EpoxyController collector) {
        super.addTo(collector);
        // Registers with the controller, then records hashCode so the bind checks can detect later
        // changes.
        addWithDebugValidation(collector);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClaimDocumentsModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ClaimDocumentsModel2 that = (ClaimDocumentsModel2) o;
        if (documents != null ? !documents.equals(that.documents) : that.documents != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The zero terms only scale the base hash by 31 each. For example, a base hash of 1
        // becomes 31^4 = 923521 before documents is added.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (documents != null ? documents.hashCode() : 0);
        return result;
    }

    @Override
    protected DocumentsHolder createNewHolder(ViewParent parent) {
        return new DocumentsHolder();
    }

    public ClaimDocumentsModel2 setDocuments(List<Document> documents) {
        // onMutation runs first to reject changes after the model is added. The list is stored by
        // reference, so editing it later alters hashCode and trips the bind checks.
        onMutation();
        this.documents = documents;
        return this;
    }

    @Override
    public void handlePostBind(final DocumentsHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final DocumentsHolder object,
                              int position) {
        // Compares the current hashCode with the value recorded in addTo and throws on a mismatch.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ClaimDocumentsModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public ClaimDocumentsModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ClaimDocumentsModel2 id(long id, long idSuffix) {
        super.id(id, idSuffix);
        return this;
    }

    @Override
    public String toString() {
        return "ClaimDocumentsEpoxyModel_{"
                + "documents=" + documents
                + "}"
                + super.toString();
    }

    @Override
    public ClaimDocumentsModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ClaimDocumentsModel2 id(CharSequence key, long idSuffix) {
        super.id(key, idSuffix);
        return this;
    }

    @Override
    public ClaimDocumentsModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ClaimDocumentsModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ClaimDocumentsModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DocumentsHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
}
