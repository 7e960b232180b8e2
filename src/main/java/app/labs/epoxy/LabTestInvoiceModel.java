package app.labs.epoxy;

import android.view.ViewParent;

import kotlin.Pair;

import com.example.labs_packages.mvp.LabReimbursementStatusActivity;

import java.util.List;

import app.labs.ui.CartController;

/**
 * Epoxy model over UploadInvoiceModel that carries a list of files to upload and a cart listener.
 * Both are part of equals and hashCode.
 */
public class LabTestInvoiceModel extends UploadInvoiceModel
        implements com.airbnb.epoxy.GeneratedModel<UploadInvoiceModel.UploadInvoiceHolder> {


    @Override
    public LabTestInvoiceModel show() {
        super.show();
        return this;
    }

    @Override
    public LabTestInvoiceModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabTestInvoiceModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(UploadInvoiceHolder holder) {
        super.unbind(holder);
    }

    @Override
    protected UploadInvoiceHolder createNewHolder(ViewParent parent) {
        return new UploadInvoiceHolder();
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
        if (!(o instanceof LabTestInvoiceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LabTestInvoiceModel that = (LabTestInvoiceModel) o;
        // List equality is per element and depends on order, and it relies on the element type's
        // equals.
        if (fileToBeUploaded != null ? !fileToBeUploaded.equals(that.fileToBeUploaded) : that.fileToBeUploaded != null) {
            return false;
        }
        // Unlike DeliveryAddressModel, the listener is compared with equals. A new listener
        // instance therefore makes the model unequal and causes a rebind, unless its equals says
        // otherwise.
        if (labInvoiceInterface != null ? !labInvoiceInterface.equals(that.labInvoiceInterface) : that.labInvoiceInterface != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // These four constant zero terms only multiply the super hash by 31 each.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The list's hash is recomputed on every call. Editing the list in place after addTo
        // changes the hash outside onMutation and makes the bind checks fail.
        result = 31 * result + (fileToBeUploaded != null ? fileToBeUploaded.hashCode() : 0);
        result = 31 * result + (labInvoiceInterface != null ? labInvoiceInterface.hashCode() : 0);
        return result;
    }

    @Override
    public LabTestInvoiceModel hide() {
        super.hide();
        return this;
    }

    @Override
    public LabTestInvoiceModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabTestInvoiceModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LabTestInvoiceModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabTestInvoiceModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public LabTestInvoiceModel id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public String toString() {
        return "LabTestInvoiceEpoxyModel_{" +
                "fileToBeUploaded=" + fileToBeUploaded +
                ", labInvoiceInterface=" + labInvoiceInterface +
                "}" + super.toString();
    }

    @Override
    public LabTestInvoiceModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public LabTestInvoiceModel setLabInvoiceInterface(CartController.CartActionListener labInvoiceInterface) {
        // onMutation runs before the write so Epoxy can reject changes made after the model was
        // added.
        onMutation();
        this.labInvoiceInterface = labInvoiceInterface;
        return this;
    }

    @Override
    public LabTestInvoiceModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth,
                                    int visibleHeight,
                                    int visibleWidth,
                                    UploadInvoiceHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }
    @Override
    public void onVisibilityStateChanged(int visibilityState, UploadInvoiceHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public LabTestInvoiceModel reset() {
        // Both fields are cleared before super.reset handles the inherited state.
        this.fileToBeUploaded=null;
        this.labInvoiceInterface=null;
        super.reset();
        return this;
    }

    public LabTestInvoiceModel setFileToBeUploaded(List<? extends Pair<? extends LabReimbursementStatusActivity.FileType, String>> fileToBeUploaded) {
        onMutation();
        // Stores the caller's list reference; no copy is made here.
        this.fileToBeUploaded = fileToBeUploaded;
        return this;
    }
    @Override

    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder viewHolder, final UploadInvoiceHolder holder, final int position) {
        // Fails if the hash differs from the one recorded in addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
    @Override
    public void handlePostBind(final UploadInvoiceHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

}
