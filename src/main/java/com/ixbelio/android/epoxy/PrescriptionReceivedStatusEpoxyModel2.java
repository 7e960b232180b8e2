package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for the prescription status row, drawn with layout_lab_status_request. title and
 * subTitle are the only fields added to the diff.
 */
public class PrescriptionReceivedStatusEpoxyModel2 extends PrescriptionReceivedStatusEpoxyModel implements GeneratedModel<PrescriptionReceivedStatusEpoxyModel.PrescriptionReceivedStatusEpoxyHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's hash so the bind-time checks can detect later changes to title or
        // subTitle.
        addWithDebugValidation(controller);
    }

    @Override
    protected PrescriptionReceivedStatusEpoxyHolder createNewHolder(ViewParent viewParent) {
        return new PrescriptionReceivedStatusEpoxyHolder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrescriptionReceivedStatusEpoxyModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PrescriptionReceivedStatusEpoxyModel2 viewFrozenModel = (PrescriptionReceivedStatusEpoxyModel2) obj;
        viewFrozenModel.getClass();
        String str = this.title;
        // A null title equals only another null title. The subTitle comparison then decides the
        // result.
        if (str != null ? !str.equals(viewFrozenModel.title) : viewFrozenModel.title != null) {
            return false;
        }
        String str2 = this.subTitle;
        String str3 = viewFrozenModel.subTitle;
        if (str2 != null) {
            return str2.equals(str3);
        }
        if (str3 == null) {
            return true;
        }
        return false;
    }

    @Override
    public void handlePostBind(PrescriptionReceivedStatusEpoxyHolder prescriptionReceivedStatusEpoxyHolder, int i) {
        // Fails if title or subtitle was set while binding. Setters must not be called from bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, PrescriptionReceivedStatusEpoxyHolder prescriptionReceivedStatusEpoxyHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_lab_status_request;
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Example: with super.hashCode() 1, title hash 2 and a null subtitle, the result is
        // (28629151 + 2) * 31 = 887503743. The int arithmetic wraps on overflow.
        int hashCode = ((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31;
        String str = this.subTitle;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, PrescriptionReceivedStatusEpoxyHolder prescriptionReceivedStatusEpoxyHolder) {
        super.onVisibilityChanged(f, f2, i, i2, prescriptionReceivedStatusEpoxyHolder);
    }

    @Override
    public void onVisibilityStateChanged(int i, PrescriptionReceivedStatusEpoxyHolder prescriptionReceivedStatusEpoxyHolder) {
        super.onVisibilityStateChanged(i, prescriptionReceivedStatusEpoxyHolder);
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 reset() {
        // Both strings are nulled before super.reset() so a reused model shows no stale text.
        this.title = null;
        this.subTitle = null;
        super.reset();
        return this;
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 show() {
        super.show();
        return this;
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public String toString() {
        return "PrescriptionReceivedStatusEpoxyModel_{title=" + this.title + ", subtitle=" + this.subTitle + "}" + super.toString();
    }

    @Override
    public PrescriptionReceivedStatusEpoxyModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public PrescriptionReceivedStatusEpoxyModel2 setSubtitle(String str) {
        // setSubtitle writes subTitle. onMutation runs first so a change after the model is added
        // is reported.
        onMutation();
        this.subTitle = str;
        return this;
    }

    public PrescriptionReceivedStatusEpoxyModel2 setTitle(String str) {
        // Same order as setSubtitle: check first, then write.
        onMutation();
        this.title = str;
        return this;
    }

    @Override
    public void unbind(PrescriptionReceivedStatusEpoxyHolder prescriptionReceivedStatusEpoxyHolder) {
        super.unbind(prescriptionReceivedStatusEpoxyHolder);
    }
}
