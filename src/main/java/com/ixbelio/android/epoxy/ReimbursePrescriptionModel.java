package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbelio.android.R;
import com.ixbelio.android.model.Invoice;

import java.util.List;

import app.ui.listeners.ReimbursementStatusInterface;

/**
 * Every setter calls onMutation() before writing, so changing a field once the model has been
 * added to a controller is rejected instead of going unnoticed by the diff.
 */
public class ReimbursePrescriptionModel extends ReimbursePrescriptionEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<ReimbursePrescriptionEpoxyModel.ReimbursePrescriptionEpoxyHolder> {
    @Override
    public void addTo(@NonNull com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time. handlePreBind and handlePostBind check against
        // it, so every field in hashCode is covered by that check.
        addWithDebugValidation(controller);
    }

    @NonNull
    public ReimbursePrescriptionModel setAllowUpload(boolean allowUpload) {
        onMutation();
        this.allowUpload = allowUpload;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this concrete type matches, so a plain ReimbursePrescriptionEpoxyModel never
        // compares equal to it.
        if (!(o instanceof ReimbursePrescriptionModel)) return false;
        if (!super.equals(o)) return false;
        ReimbursePrescriptionEpoxyModel that = (ReimbursePrescriptionModel) o;
        // Prescriptions are compared by List.equals, which means element by element. An equal but
        // separate list counts as unchanged.
        if (prescriptions != null ? !prescriptions.equals(that.prescriptions) : that.prescriptions != null) return false;
        if (isBlocker != that.isBlocker) return false;
        if (allowUpload != that.allowUpload) return false;
        // The status interface is compared with equals. A new listener instance on every build
        // makes the model unequal and forces a rebind.
        return !(reimbursmentStatusInterface != null
                ? !reimbursmentStatusInterface.equals(that.reimbursmentStatusInterface)
                : that.reimbursmentStatusInterface != null);
    }

    @Override
    protected ReimbursePrescriptionEpoxyHolder createNewHolder(ViewParent parent) {
        return new ReimbursePrescriptionEpoxyHolder();
    }

    @Override
    public void handlePostBind(@NonNull ReimbursePrescriptionEpoxyHolder holder, int position) {
        // Bind code must not call any setter on this model. A change made during bind fails here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used only when layout() was not called on the model.
        return R.layout.layout_reimburse_prescription;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder eadView, ReimbursePrescriptionEpoxyHolder holder, int position) {
        // Catches setters called after addTo but before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", position);
    }

    @Override
    public int hashCode() {
        // This must use the same fields as equals so that equal models hash equal. With a super
        // hash of 1, the four zero slots leave 31^4 = 923521 before prescriptions is mixed in.
        int result = super.hashCode();
        // four slots that always hash to 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (prescriptions != null ? prescriptions.hashCode() : 0);
        result = 31 * result + (isBlocker ? 1 : 0);
        result = 31 * result + (allowUpload ? 1 : 0);
        result = 31 * result + (reimbursmentStatusInterface != null ? reimbursmentStatusInterface.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public ReimbursePrescriptionModel hide() {
        super.hide();
        return this;
    }

    @NonNull
    @Override
    public ReimbursePrescriptionModel id(long id) {
        // These overrides only narrow the return type, so chained calls keep the concrete type
        // without casts.
        super.id(id);
        return this;
    }

    @NonNull
    @Override
    public ReimbursePrescriptionModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @NonNull
    @Override
    public ReimbursePrescriptionModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @NonNull
    @Override
    public ReimbursePrescriptionModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @NonNull
    @Override
    public ReimbursePrescriptionModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @NonNull
    @Override
    public ReimbursePrescriptionModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @NonNull
    public ReimbursePrescriptionModel setIsBlocker(boolean isBlocker) {
        onMutation();
        this.isBlocker = isBlocker;
        return this;
    }

    @NonNull
    @Override
    public ReimbursePrescriptionModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewVisibleHeight, int totalViewVisibleWidth, ReimbursePrescriptionEpoxyHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ReimbursePrescriptionEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @NonNull
    public ReimbursePrescriptionModel setPrescriptions(List<Invoice> prescriptions) {
        onMutation();
        this.prescriptions = prescriptions;
        return this;
    }

    @Override
    public String toString() {
        return "ReimbursePrescriptionEpoxyModel_{"
                + "prescriptions=" + prescriptions
                + ", isBlocker=" + isBlocker
                + ", allowUpload=" + allowUpload
                + ", reimbursmentStatusInterface=" + reimbursmentStatusInterface
                + "}" + super.toString();
    }

    @NonNull
    public ReimbursePrescriptionModel setReimbursementStatusInterface(ReimbursementStatusInterface reimbursementStatusInterface) {
        onMutation();
        this.reimbursmentStatusInterface = reimbursementStatusInterface;
        return this;
    }

    @Override
    @NonNull
    public ReimbursePrescriptionModel reset() {
        // Fields go back to their defaults without calling onMutation(), and then the base class
        // resets its own state.
        this.prescriptions = null;
        this.isBlocker = false;
        this.allowUpload = false;
        this.reimbursmentStatusInterface = null;
        super.reset();
        return this;
    }

    @NonNull
    @Override
    public ReimbursePrescriptionModel show() {
        super.show();
        return this;
    }

    @NonNull
    @Override
    public ReimbursePrescriptionModel show(boolean show) {
        super.show(show);
        return this;
    }

    @NonNull
    @Override
    public ReimbursePrescriptionModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ReimbursePrescriptionEpoxyHolder holder) {
        super.unbind(holder);
    }
}
