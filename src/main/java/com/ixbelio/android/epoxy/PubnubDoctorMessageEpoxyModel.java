package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

/**
 * Model bound to layout_doctor_message. Its only own state is the PubnubMessage, so that message
 * alone decides whether the row counts as changed.
 */
public class PubnubDoctorMessageEpoxyModel extends DoctorMessageEpoxyModel implements GeneratedModel<DoctorMessageEpoxyModel.DoctorMessageHolder> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Snapshots the hash when the model is added. The bind-time checks below fail if the
        // message is replaced after this point.
        addWithDebugValidation(controller);
    }

    @Override
    protected DoctorMessageHolder createNewHolder(ViewParent parent) {
        return new DoctorMessageHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PubnubDoctorMessageEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        PubnubDoctorMessageEpoxyModel that = (PubnubDoctorMessageEpoxyModel) o;
        // A null message equals only a null message. Otherwise PubnubMessage's own equals decides,
        // so a fresh instance that is not equal to the old one forces a rebind.
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(final DoctorMessageHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DoctorMessageHolder object, final int position) {
        // Fails if setMessage was called between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_doctor_message;
    }

    @Override
    public PubnubDoctorMessageEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: only message is added on top of the base hash, with null contributing 0.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public PubnubDoctorMessageEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PubnubDoctorMessageEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PubnubDoctorMessageEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PubnubDoctorMessageEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PubnubDoctorMessageEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PubnubDoctorMessageEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PubnubDoctorMessageEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DoctorMessageHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DoctorMessageHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * onMutation runs before the assignment so that replacing the message on a model already added
     * is caught.
     */
    public PubnubDoctorMessageEpoxyModel setMessage(PubnubMessage message) {
        onMutation();
        this.message = message;
        return this;
    }

    @Override
    public PubnubDoctorMessageEpoxyModel reset() {
        // Clears the message before the base reset, so a reused model starts without one.
        message = null;
        super.reset();
        return this;
    }

    @Override
    public PubnubDoctorMessageEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "DoctorMessageEpoxyModel_{" + "message=" + message + "}" + super.toString();
    }

    @Override
    public PubnubDoctorMessageEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PubnubDoctorMessageEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(DoctorMessageHolder holder) {
        super.unbind(holder);
    }
}
