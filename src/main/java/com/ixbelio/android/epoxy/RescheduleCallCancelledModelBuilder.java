package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Epoxy model for a cancelled-call chat row. Diffing and bind checks use callTimeMillis and
 * cancelledBy together with the base model state.
 */
public class RescheduleCallCancelledModelBuilder extends RescheduleCallCancelledEpoxyModel
        implements GeneratedModel<RescheduleCallCancelledEpoxyModel.Holder> {
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records state after super.addTo, so later checks compare against the model exactly as it
        // was added.
        addWithDebugValidation(epoxyController);
    }

    public RescheduleCallCancelledModelBuilder setCancelledBy(String cancelledBy) {
        // onMutation runs before the write so that Epoxy can flag changes to a model already added
        // to a controller.
        onMutation();
        this.cancelledBy = cancelledBy;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RescheduleCallCancelledModelBuilder)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        RescheduleCallCancelledEpoxyModel rescheduleCallCancelledEpoxyModel = (RescheduleCallCancelledModelBuilder) obj;
        rescheduleCallCancelledEpoxyModel.getClass();
        // Millis are compared exactly. Any difference, even within the same second, counts as a
        // change.
        if (this.callTimeMillis != rescheduleCallCancelledEpoxyModel.callTimeMillis) {
            return false;
        }
        String str = this.cancelledBy;
        String str2 = rescheduleCallCancelledEpoxyModel.cancelledBy;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        return true;
    }

    @Override
    protected RescheduleCallCancelledEpoxyModel.Holder createNewHolder(ViewParent viewParent) {
        return new RescheduleCallCancelledEpoxyModel.Holder();
    }

    /**
     * setDate writes callTimeMillis. toString prints the same field under the label "date".
     */
    public RescheduleCallCancelledModelBuilder setDate(long date) {
        onMutation();
        this.callTimeMillis = date;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.chat_call_cancelled;
    }

    @Override
    public void handlePostBind(RescheduleCallCancelledEpoxyModel.Holder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        long j = this.callTimeMillis;
        String str = this.cancelledBy;
        // This comes to super.hashCode() times 31^5, plus the folded long times 31, plus the
        // cancelledBy hash. The fold is (int)(j ^ (j >>> 32)). Example: j = 4294967297 (2^32 + 1)
        // folds to 0, the same as j = 0, so only equals tells those apart.
        return ((((((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RescheduleCallCancelledEpoxyModel.Holder holder, int i) {
        // If either setter was called after addTo, the hash differs from the one recorded, and
        // this check reports it with position i.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public RescheduleCallCancelledModelBuilder hide() {
        super.hide();
        return this;
    }

    @Override
    public RescheduleCallCancelledModelBuilder id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public RescheduleCallCancelledModelBuilder id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public RescheduleCallCancelledModelBuilder id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public RescheduleCallCancelledModelBuilder id(CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    @Override
    public RescheduleCallCancelledModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public RescheduleCallCancelledModelBuilder id(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public RescheduleCallCancelledModelBuilder layout(int i) {
        super.layout(i);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, RescheduleCallCancelledEpoxyModel.Holder holder) {
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    @Override
    public void onVisibilityStateChanged(int i, RescheduleCallCancelledEpoxyModel.Holder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public RescheduleCallCancelledModelBuilder reset() {
        // reset puts both fields back to 0 and null before the base state is reset.
        this.callTimeMillis = 0;
        this.cancelledBy = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "RescheduleCallCancelledEpoxyModel_{date=" + this.callTimeMillis + ", cancelledBy=" + this.cancelledBy + "}" + super.toString();
    }

    @Override
    public RescheduleCallCancelledModelBuilder show() {
        super.show();
        return this;
    }

    @Override
    public RescheduleCallCancelledModelBuilder show(boolean z) {
        super.show(z);
        return this;
    }

    @Override
    public RescheduleCallCancelledModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(RescheduleCallCancelledEpoxyModel.Holder holder) {
        super.unbind(holder);
    }
}
