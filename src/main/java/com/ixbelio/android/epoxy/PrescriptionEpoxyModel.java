package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * This model for layout_prescription keeps the PubnubMessage message as its only own state.
 */
public class PrescriptionEpoxyModel extends UserPrescriptionEpoxyModel implements GeneratedModel<UserPrescriptionEpoxyModel.UserPrescriptionViewHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after super.addTo, so later changes to message are measured against the state
        // as added.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(UserPrescriptionViewHolder holder) {
        super.unbind(holder);
    }

    @Override
    protected UserPrescriptionViewHolder createNewHolder(ViewParent parent) {
        return new UserPrescriptionViewHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_prescription;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final UserPrescriptionViewHolder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final UserPrescriptionViewHolder holder, int position) {
        // If the bind itself sets message or any other hashed state on this model, the add-time
        // hash no longer matches and this check fails.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }


    @Override
    public PrescriptionEpoxyModel hide() {
        super.hide();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof PrescriptionEpoxyModel)) return false;
        if (!super.equals(o)) return false;

        PrescriptionEpoxyModel that = (PrescriptionEpoxyModel) o;

        // Two null messages are equal, and otherwise PubnubMessage.equals decides.
        return message != null ? message.equals(that.message) : that.message == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // constant zero slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // For example, when super.hashCode() is 1 and message is null, the result is 31^5 =
        // 28629151.
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }


    @Override
    public PrescriptionEpoxyModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public PrescriptionEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }


    @Override
    public PrescriptionEpoxyModel id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }


    @Override
    public PrescriptionEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PrescriptionEpoxyModel id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PrescriptionEpoxyModel id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public PrescriptionEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PrescriptionEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public PrescriptionEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PrescriptionEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }


    public PrescriptionEpoxyModel setMessage(final PubnubMessage message) {
        // onMutation runs before the assignment, so a rejected change leaves message as it was.
        onMutation();
        this.message = message;
        return this;
    }

    @Override
    public PrescriptionEpoxyModel reset() {
        // message is cleared before super.reset() so that a reused model shows no old
        // prescription.
        this.message = null;
        super.reset();
        return this;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, UserPrescriptionViewHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, UserPrescriptionViewHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
    }

    @Override
    public String toString() {
        return "UserPrescriptionEpoxyModel_{" +
                "message=" + message +
                "}" + super.toString();
    }
}
