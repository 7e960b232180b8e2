package app.models;

import android.view.ViewParent;

import app.listeners.OrderActionView;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model for the upload view that UploadPrescriptionModel binds. The listener, by presence,
 * and the uploaded flag join equality and hashing.
 */
public class UploadPrescriptionModel2 extends UploadPrescriptionModel
        implements GeneratedModel<UploadPrescriptionModel.UploadPrescriptionHolder> {
    /**
     * After bind, this throws if the listener or the uploaded flag changed during the bind call.
     */
    @Override
    public void handlePostBind(UploadPrescriptionHolder object, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Before bind, this throws if either value changed after the model was added to the
     * controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder controller, UploadPrescriptionHolder uploadPrescriptionHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * The id, layout, show, hide and spanSizeOverride overrides only delegate and return this
     * class for chaining.
     */
    @Override
    public UploadPrescriptionModel2 id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public UploadPrescriptionModel2 id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public UploadPrescriptionModel2 id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public UploadPrescriptionModel2 id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public UploadPrescriptionModel2 id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public UploadPrescriptionModel2 id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public UploadPrescriptionModel2 layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public UploadPrescriptionModel2 show() {
        super.show();
        return this;
    }

    @Override
    public UploadPrescriptionModel2 show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public UploadPrescriptionModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadPrescriptionModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback cVar) {
        super.spanSizeOverride(cVar);
        return this;
    }

    /**
     * super.addTo comes first, then addWithDebugValidation records the hash the bind checks
     * compare with.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * onMutation runs before assignment, so a model already added to a controller cannot change
     * listener unnoticed.
     */
    public UploadPrescriptionModel2 setMediDeliveryListener(OrderActionView orderActionView) {
        onMutation();
        this.mediDeliveryEpoxyListerner = orderActionView;
        return this;
    }

    /**
     * The value is stored through setUploaded, so getUploaded reads it back, and toString shows it
     * as partner_user.
     */
    public UploadPrescriptionModel2 setPartnerUser(boolean z) {
        onMutation();
        super.setUploaded(z);
        return this;
    }

    @Override
    public String toString() {
        return "UploadPrescriptionEpoxyModel_{mediDeliveryEpoxyListerner=" + this.mediDeliveryEpoxyListerner + ", partner_user=" + getUploaded() + "}" + super.toString();
    }

    @Override
    public void unbind(UploadPrescriptionHolder uploadPrescriptionHolder) {
        super.unbind(uploadPrescriptionHolder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, UploadPrescriptionHolder uploadPrescriptionHolder) {
        super.onVisibilityChanged(f, f2, i, i2, uploadPrescriptionHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, UploadPrescriptionHolder uploadPrescriptionHolder) {
        super.onVisibilityStateChanged(i, uploadPrescriptionHolder);
    }

    /**
     * The listener is cleared and the uploaded flag is forced to false before super.reset.
     */
    @Override
    public UploadPrescriptionModel2 reset() {
        this.mediDeliveryEpoxyListerner = null;
        super.setUploaded(false);
        super.reset();
        return this;
    }

    @Override
    protected UploadPrescriptionHolder createNewHolder(ViewParent viewParent) {
        return new UploadPrescriptionHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UploadPrescriptionModel2) || !super.equals(obj)) {
            return false;
        }
        UploadPrescriptionModel2 uploadPrescriptionModel2 = (UploadPrescriptionModel2) obj;
        // The listener is compared by presence only.
        if ((this.mediDeliveryEpoxyListerner == null) == (uploadPrescriptionModel2.mediDeliveryEpoxyListerner == null) && getUploaded() == uploadPrescriptionModel2.getUploaded()) {
            return true;
        }
        return false;
    }

    /**
     * The + 0 terms leave super.hashCode() * 31^6 + listener * 31 + uploaded. Example: super 1,
     * listener set, uploaded true gives 887,503,681 + 31 + 1 = 887,503,713.
     */
    @Override
    public int hashCode() {
        return (((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.mediDeliveryEpoxyListerner != null ? 1 : 0)) * 31) + (getUploaded() ? 1 : 0);
    }
}
