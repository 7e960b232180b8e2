package reimbursement.epoxy;

import android.view.ViewParent;

import listeners.IdpUploadDocumentInterface;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated-style model over DocumentInfoEpoxyModel. Every setter calls onMutation() before
 * writing a field, so Epoxy can reject changes made after the model was added to a controller.
 */
public class IdpUploadDocumentModel extends DocumentInfoEpoxyModel
        implements GeneratedModel<DocumentInfoEpoxyModel.DocumentInfoHolder> {

    @Override
    protected DocumentInfoHolder createNewHolder(ViewParent parent) {
        return new DocumentInfoHolder();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so Epoxy records the model's state at the moment it was added.
        // handlePreBind and handlePostBind compare against that recorded state.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final DocumentInfoHolder holder,
                              final int position) {
        // Fails if any field changed between addTo and bind. The setters are meant to be called
        // only while building the model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                + "controller and being bound.", position);
    }

    @Override
    public void
    handlePostBind(
            final DocumentInfoHolder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public IdpUploadDocumentModel hide() {
        super.hide();
        return this;
    }

    @Override
    public IdpUploadDocumentModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IdpUploadDocumentModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IdpUploadDocumentModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IdpUploadDocumentModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IdpUploadDocumentModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public IdpUploadDocumentModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public IdpUploadDocumentModel setIdpUploadDocumentInterface(IdpUploadDocumentInterface idpUploadDocumentInterface) {
        // onMutation() must come before the assignment, so a late change is reported before the
        // field is altered.
        this.onMutation();
        this.listener = idpUploadDocumentInterface;
        return this;
    }

    @Override
    public IdpUploadDocumentModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DocumentInfoEpoxyModel.DocumentInfoHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DocumentInfoEpoxyModel.DocumentInfoHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public String toString() {
        // The "provider" entry prints tpaName, the field that setProvider writes.
        return "IdpUploadDocumentEpoxyModel_{" + "type=" + documentType + ", " + "idpUploadDocumentInterface=" + listener
                + ", " + "provider=" + tpaName + "}" + super.toString();
    }

    public IdpUploadDocumentModel setProvider(String provider) {
        this.onMutation();
        this.tpaName = provider;
        return this;
    }

    public IdpUploadDocumentModel setType(String documentType) {
        this.onMutation();
        this.documentType = documentType;
        return this;
    }

    @Override
    public IdpUploadDocumentModel reset() {
        // Own fields are cleared before super.reset(), so the whole model returns to its defaults
        // in one call.
        this.documentType = null;
        this.listener = null;
        this.tpaName = null;
        super.reset();
        return this;
    }

    @Override
    public IdpUploadDocumentModel show() {
        super.show();
        return this;
    }

    @Override
    public IdpUploadDocumentModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IdpUploadDocumentModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IdpUploadDocumentModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IdpUploadDocumentModel that = (IdpUploadDocumentModel) o;
        if (this.documentType == null ? that.documentType != null : !this.documentType.equals(that.documentType)) {
            return false;
        }
        // The listener is compared with equals, so a new listener instance makes the model differ
        // and triggers a rebind.
        if (this.listener == null ? that.listener != null : !this.listener.equals(that.listener)) {
            return false;
        }
        if (this.tpaName == null ? that.tpaName != null : !this.tpaName.equals(that.tpaName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero term only multiplies the running hash by 31. With a super hash of 1, the
        // result is 923521 (31^4) before documentType is mixed in.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // These three fields must stay the same set as those compared in equals, or equal models
        // could hash differently.
        result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        result = 31 * result + (tpaName != null ? tpaName.hashCode() : 0);
        return result;
    }
}
