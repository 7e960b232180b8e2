package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.Adapter.LineColor;
import com.ixbelio.android.Adapter.MiddleCircle;
import com.ixbelio.android.model.dental.FormatStatusCard;

import app.dashboard.IntimationActionListener;

/**
 * Chainable builder over UploadedPrescriptionDentalEpoxyModel; each setter calls onMutation before
 * writing and returns this.
 */
public class UploadedPrescriptionDentalModelBuilder
        extends UploadedPrescriptionDentalEpoxyModel
        implements GeneratedModel<UploadedPrescriptionDentalEpoxyModel.Holder> {

    public UploadedPrescriptionDentalModelBuilder() {
        super();
    }

    @Override
    public void addTo(EpoxyController modelList) {
        super.addTo(modelList);
        // super.addTo first, then addWithDebugValidation records the hash that handlePreBind and
        // handlePostBind compare against.
        addWithDebugValidation(modelList);
    }

    public UploadedPrescriptionDentalModelBuilder setAppointmentStatus(FormatStatusCard appointmentStatus) {
        // onMutation must precede the write so a change to a model already in a controller is
        // rejected.
        this.onMutation();
        this.appointmentStatus = appointmentStatus;
        return this;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder layout(int arg) {
        super.layout(arg);
        return this;
    }

    public UploadedPrescriptionDentalModelBuilder setListener(IntimationActionListener l) {
        this.onMutation();
        this.listener = l;
        return this;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, Holder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder id(CharSequence key1, long id1) {
        super.id(key1, id1);
        return this;
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder id(CharSequence id, CharSequence... idSuffixes) {
        super.id(id, idSuffixes);
        return this;
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public UploadedPrescriptionDentalModelBuilder setFilePathUrl(String s) {
        this.onMutation();
        // The file URL is stored through the parent's setter, and equals, hashCode and toString
        // read it back through getFileUrl.
        super.setFileUrl(s);
        return this;
    }

    public UploadedPrescriptionDentalModelBuilder setLineColor(LineColor lineColor) {
        // Each setter checks with onMutation before it writes.
        this.onMutation();
        this.lineColor = lineColor;
        return this;
    }

    public UploadedPrescriptionDentalModelBuilder setMiddleCircle(MiddleCircle middleCircle) {
        this.onMutation();
        this.middleCircle = middleCircle;
        return this;
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public UploadedPrescriptionDentalModelBuilder reset() {
        this.appointmentStatus = null;
        this.lineColor = null;
        this.middleCircle = null;
        // The URL is cleared through the same parent setter that stored it, so reset never touches
        // the field directly.
        super.setFileUrl(null);
        this.listener = null;
        // All fields are cleared before super.reset() restores the base state.
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
                              final int position) {
        // Throws if any of the five fields or the base state changed after add.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final Holder object, int position) {
        // The bind itself must not change a field that feeds hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadedPrescriptionDentalModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        UploadedPrescriptionDentalModelBuilder that = (UploadedPrescriptionDentalModelBuilder) o;
        // Null-safe field checks: two nulls match, and null against non-null does not.
        if (appointmentStatus != null ? !appointmentStatus.equals(that.appointmentStatus) : that.appointmentStatus != null) {
            return false;
        }
        if (lineColor != null ? !lineColor.equals(that.lineColor) : that.lineColor != null) {
            return false;
        }
        if (middleCircle != null ? !middleCircle.equals(that.middleCircle) : that.middleCircle != null) {
            return false;
        }
        // The URL is compared through getFileUrl, the same accessor used in hashCode.
        if (getFileUrl() != null ? !getFileUrl().equals(that.getFileUrl()) : that.getFileUrl() != null) {
            return false;
        }
        // Only listener presence counts, so a new listener object each build is not seen as a
        // change.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-empty slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Worked number: with every field null and no listener, the result is the base hash times
        // 31^9, wrapped to int.
        result = 31 * result + (appointmentStatus != null ? appointmentStatus.hashCode() : 0);
        result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
        result = 31 * result + (middleCircle != null ? middleCircle.hashCode() : 0);
        result = 31 * result + (getFileUrl() != null ? getFileUrl().hashCode() : 0);
        // The listener adds 1 or 0, matching the presence-only check in equals.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UploadedPrescriptionDentalEpoxyModel_{" +
                "appointmentStatus=" + appointmentStatus +
                ", lineColor=" + lineColor +
                ", middleCircle=" + middleCircle +
                ", filePathUrl=" + getFileUrl() +
                ", listener=" + listener +
                "}" + super.toString();
    }
}
