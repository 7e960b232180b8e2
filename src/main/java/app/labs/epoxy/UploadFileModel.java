package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.example.labs_packages.activity.PackageView;
import com.example.labs_packages.model.Invoice;

import java.util.List;

/**
 * Holds three invoice lists and a listener. Every setter calls onMutation before writing, so
 * changes made after adding are checked at bind.
 */
public class UploadFileModel extends InvoiceListModel implements GeneratedModel<InvoiceListModel.InvoiceListHolder>{
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * The consultation list goes to consultInvoices; setLabInvoices fills invoices and
     * setMedicineInvoices fills medicineInvoices.
     */
    public UploadFileModel setConsultationInvoices(List<Invoice> consultationInvoices) {
        onMutation();
        this.consultInvoices = consultationInvoices;
        return this;
    }

    /**
     * Lists compare with List.equals element by element, so distinct lists with equal contents
     * keep the models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UploadFileModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;

        }
        UploadFileModel that = (UploadFileModel) o;
        if (this.listener != null ? !this.listener.equals(that.listener) : that.listener != null) {
            return false;
        }
        if (this.consultInvoices != null ? !this.consultInvoices.equals(that.consultInvoices) : that.consultInvoices != null) {
            return false;
        }
        if (this.invoices != null ? !this.invoices.equals(that.invoices) : that.invoices != null) {
            return false;
        }
        if (this.medicineInvoices != null ? !this.medicineInvoices.equals(that.medicineInvoices) : that.medicineInvoices != null) {
            return false;
        }
        return true;
    }

    @Override
    protected InvoiceListHolder createNewHolder(ViewParent parent) {
        return new InvoiceListHolder();
    }

    @Override
    public void handlePostBind(InvoiceListHolder holder, int position) {
        // Fails if the hashed state, list contents included, changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, InvoiceListHolder holder,
            int position) {
        // Fails if the hashed state, list contents included, changed since addTo.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    /**
     * Must hash the same fields as equals; the zero terms add no field. Changing a stored list's
     * elements after adding changes this hash, which the bind checks reject.
     */
    @Override
    public int hashCode() {
        int _hash = super.hashCode();
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (0);
        _hash = 31 * _hash + (listener != null ? listener.hashCode() : 0);
        _hash = 31 * _hash + (consultInvoices != null ? consultInvoices.hashCode() : 0);
        _hash = 31 * _hash + (invoices != null ? invoices.hashCode() : 0);
        _hash = 31 * _hash + (medicineInvoices != null ? medicineInvoices.hashCode() : 0);
        return _hash;
    }

    /**
     * These overrides only narrow the return type, so chained calls keep UploadFileModel.
     */
    @Override
    public UploadFileModel hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadFileModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadFileModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UploadFileModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UploadFileModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public UploadFileModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UploadFileModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public UploadFileModel setLabInvoices(List<Invoice> labInvoices) {
        onMutation();
        this.invoices = labInvoices;
        return this;
    }

    @Override
    public UploadFileModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public UploadFileModel setMedicineInvoices(List<Invoice> medicineInvoices) {
        onMutation();
        this.medicineInvoices = medicineInvoices;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int totalHeightVisible, int totalWidthVisible, InvoiceListHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, InvoiceListHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public String toString() {
        // Labels don't match the field names: consultationUrl is consultInvoices, labUrl is
        // invoices, medicinesurl is medicineInvoices.
        return "UploadFileEpoxyModel_{"
                + "reimbursmentStatusInterface=" + listener
                + ", consultationUrl=" + consultInvoices
                + ", labUrl=" + invoices
                + ", medicinesurl=" + medicineInvoices
                + "}"
                + super.toString();
    }

    /**
     * The PackageView is stored as listener and compared with equals, like the lists.
     */
    public UploadFileModel setReimbursementStatusInterface(PackageView packageview) {
        onMutation();
        this.listener = packageview;
        return this;
    }

    /**
     * Clears the listener and all three lists, then delegates to super.reset().
     */
    @Override
    public UploadFileModel reset() {
        this.listener = null;
        this.consultInvoices = null;
        this.invoices = null;
        this.medicineInvoices = null;
        super.reset();
        return this;
    }

    @Override
    public UploadFileModel show() {
        super.show();
        return this;
    }

    @Override
    public UploadFileModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UploadFileModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(InvoiceListHolder holder) {
        super.unbind(holder);
    }
}
