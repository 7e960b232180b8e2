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
 * Epoxy model over ClaimDocumentsBaseModel that carries a file list, a document type, an upload flag
 * and a document interface. All four take part in equals and hashCode, so a change to any of them
 * makes the model differ in a diff.
 */
public class IpdUploadedDocumentEpoxyModel2 extends ClaimDocumentsBaseModel implements GeneratedModel<ClaimDocumentsBaseModel.ClaimDocumentsHolder> {
    @Override
    public void addTo(EpoxyController epoxyController) {
        // super.addTo runs first so the model is on the controller before addWithDebugValidation
        // records the state that the bind checks compare against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    public IpdUploadedDocumentEpoxyModel2 setAllowUpload(boolean z) {
        // onMutation runs before the field changes, so a change to a model already added to a
        // controller is caught before its state moves away from what was recorded.
        onMutation();
        this.allowUpload = z;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IpdUploadedDocumentEpoxyModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        IpdUploadedDocumentEpoxyModel2 ipdUploadedDocumentEpoxyModel2 = (IpdUploadedDocumentEpoxyModel2) obj;
        // This is a null-safe comparison: two null lists are equal, but a null list and an empty
        // list are not.
        if (this.fileInfoList != null) {
            if (!this.fileInfoList.equals(ipdUploadedDocumentEpoxyModel2.fileInfoList)) {
                return false;
            }
        } else if (ipdUploadedDocumentEpoxyModel2.fileInfoList != null) {
            return false;
        }
        if (this.documentType != null) {
            if (!this.documentType.equals(ipdUploadedDocumentEpoxyModel2.documentType)) {
                return false;
            }
        } else if (ipdUploadedDocumentEpoxyModel2.documentType != null) {
            return false;
        }
        if (this.allowUpload != ipdUploadedDocumentEpoxyModel2.allowUpload) {
            return false;
        }
        // The interface is compared with its own equals, not only by whether it is set. Passing a
        // different instance makes the models differ unless that instance's equals says otherwise.
        if (this.documentInterface != null) {
            if (!this.documentInterface.equals(ipdUploadedDocumentEpoxyModel2.documentInterface)) {
                return false;
            }
        } else if (ipdUploadedDocumentEpoxyModel2.documentInterface != null) {
            return false;
        }
        return true;
    }

    @Override
    protected ClaimDocumentsBaseModel.ClaimDocumentsHolder createNewHolder(ViewParent viewParent) {
        return new ClaimDocumentsBaseModel.ClaimDocumentsHolder();
    }

    public IpdUploadedDocumentEpoxyModel2 setFileInfoList(List<FileInfo> list) {
        onMutation();
        this.fileInfoList = list;
        return this;
    }

    @Override
    public void handlePostBind(ClaimDocumentsBaseModel.ClaimDocumentsHolder ipdDocumentsHolder, int i) {
        // This fails if the model was changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public int hashCode() {
        // The zero terms keep places for members that take no part in the hash. Keep the fields in
        // step with equals. Example: with every field null and allowUpload false, the result is
        // super.hashCode() * 31^8 in wrapping int arithmetic; allowUpload true adds 31.
        int hashCode = (super.hashCode() * 31) + 0;
        hashCode = ((((((((hashCode * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.fileInfoList != null ? this.fileInfoList.hashCode() : 0)) * 31;
        String str = this.documentType;
        int hashCode2 = ((((str != null ? str.hashCode() : 0) + hashCode) * 31) + (this.allowUpload ? 1 : 0)) * 31;
        IdpUploadDocumentInterface idpUploadDocumentInterface = this.documentInterface;
        return hashCode2 + (idpUploadDocumentInterface != null ? idpUploadDocumentInterface.hashCode() : 0);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ClaimDocumentsBaseModel.ClaimDocumentsHolder ipdDocumentsHolder, int i) {
        // This fails if any setter changed the model after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    public IpdUploadedDocumentEpoxyModel2 setUploadDocumentInterface(IdpUploadDocumentInterface idpUploadDocumentInterface) {
        onMutation();
        this.documentInterface = idpUploadDocumentInterface;
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ClaimDocumentsBaseModel.ClaimDocumentsHolder ipdDocumentsHolder) {
        super.onVisibilityChanged(f, f2, i, i2, ipdDocumentsHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, ClaimDocumentsBaseModel.ClaimDocumentsHolder ipdDocumentsHolder) {
        super.onVisibilityStateChanged(i, ipdDocumentsHolder);
    }

    @Override
    public String toString() {
        return "IpdUploadedDocumentEpoxyModel2{fileInfoList=" + this.fileInfoList + ", type=" + this.documentType + ", allowUpload=" + this.allowUpload + ", idpUploadDocumentInterface=" + this.documentInterface + "}" + super.toString();
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 reset() {
        // The model's own fields return to their defaults, with allowUpload false, before the base
        // reset runs.
        this.fileInfoList = null;
        this.documentType = null;
        this.allowUpload = false;
        this.documentInterface = null;
        super.reset();
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 show() {
        super.show();
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public IpdUploadedDocumentEpoxyModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * This stores documentType, which this model exposes under the name type.
     */
    public IpdUploadedDocumentEpoxyModel2 setType(String str) {
        onMutation();
        this.documentType = str;
        return this;
    }

    @Override
    public void unbind(ClaimDocumentsBaseModel.ClaimDocumentsHolder ipdDocumentsHolder) {
        super.unbind(ipdDocumentsHolder);
    }
}
