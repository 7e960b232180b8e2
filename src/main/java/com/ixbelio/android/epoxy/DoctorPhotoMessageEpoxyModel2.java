package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;
import app.ui.listeners.SignupCallback;

/**
 * Epoxy model for a doctor's photo message. The message and whether a click listener is present
 * both take part in the diff and in change detection.
 */
public class DoctorPhotoMessageEpoxyModel2 extends DoctorPhotoMessageEpoxyModel implements GeneratedModel<DoctorPhotoMessageEpoxyModel.DoctorPhotoMessageHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's hash on add. handlePreBind and handlePostBind compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    protected DoctorPhotoMessageHolder createNewHolder(ViewParent viewParent) {
        return new DoctorPhotoMessageHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DoctorPhotoMessageEpoxyModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DoctorPhotoMessageEpoxyModel2 viewFrozenModel = (DoctorPhotoMessageEpoxyModel2) obj;
        viewFrozenModel.getClass();
        PubnubMessage pubnubMessage = this.message;
        // A null message equals only another null message.
        if (pubnubMessage != null ? !pubnubMessage.equals(viewFrozenModel.message) : viewFrozenModel.message != null) {
            return false;
        }
        // Listeners are compared only by presence. Two models with different non-null listeners
        // count as equal, so replacing a listener alone does not trigger a rebind.
        if ((this.photoClickListener == null) == (viewFrozenModel.photoClickListener == null)) {
            return true;
        }
        return false;
    }

    @Override
    public void handlePostBind(DoctorPhotoMessageHolder doctorPhotoMessageHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DoctorPhotoMessageHolder doctorPhotoMessageHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_doctor_photo_message;
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() 1, a null message and a listener set, the result is
        // 28629151 * 31 + 1 = 887503682. The listener contributes only 0 or 1, matching equals.
        int hashCode = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.message != null ? this.message.hashCode() : 0)) * 31;
        int i;
        if (this.photoClickListener != null) {
            i = 1;
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 layout(int i) {
        super.layout(i);
        return this;
    }

    public DoctorPhotoMessageEpoxyModel2 setListener(SignupCallback signupCallback) {
        // Called before assignment so a change made after the model was added is caught before the
        // field changes.
        onMutation();
        this.photoClickListener = signupCallback;
        return this;
    }

    public DoctorPhotoMessageEpoxyModel2 setMessage(PubnubMessage pubnubMessage) {
        // Same ordering as setListener. The message feeds the hash that the bind checks compare.
        onMutation();
        this.message = pubnubMessage;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, DoctorPhotoMessageHolder doctorPhotoMessageHolder) {
        super.onVisibilityChanged(f, f2, i, i2, doctorPhotoMessageHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, DoctorPhotoMessageHolder doctorPhotoMessageHolder) {
        super.onVisibilityStateChanged(i, doctorPhotoMessageHolder);
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 reset() {
        // Both fields are nulled before super.reset() restores the default id, layout and
        // visibility.
        this.message = null;
        this.photoClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "DoctorPhotoMessageEpoxyModel_{message=" + this.message + ", listener=" + this.photoClickListener + "}" + super.toString();
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 show() {
        super.show();
        return this;
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public DoctorPhotoMessageEpoxyModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(DoctorPhotoMessageHolder doctorPhotoMessageHolder) {
        super.unbind(doctorPhotoMessageHolder);
    }
}
