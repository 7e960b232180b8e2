package com.ixbelio.android.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.ixbelio.android.R;

/**
 * Model bound to layout_prescription_blocker_2. Its only own state is text, which therefore alone
 * decides whether the row counts as changed.
 */
public class PrescriptionBlockerNoInfoEpoxyModel extends PrescriptionBlockerEpoxyModel2 implements GeneratedModel<PrescriptionBlockerEpoxyModel2.PrescriptionBlockerEpoxyHolder2> {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Saves the hash at add time. Calling setNoPrescriptionInfo later makes the pre-bind or
        // post-bind check fail.
        addWithDebugValidation(controller);
    }

    @Override
    protected PrescriptionBlockerEpoxyHolder2 createNewHolder(ViewParent parent) {
        return new PrescriptionBlockerEpoxyHolder2();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PrescriptionBlockerNoInfoEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        PrescriptionBlockerNoInfoEpoxyModel that = (PrescriptionBlockerNoInfoEpoxyModel) o;
        // A null text equals only a null text. Otherwise String equality applies, so identical
        // wording does not trigger a rebind.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(final PrescriptionBlockerEpoxyModel2.PrescriptionBlockerEpoxyHolder2 object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PrescriptionBlockerEpoxyModel2.PrescriptionBlockerEpoxyHolder2 object,
                              final int position) {
        // Fails if text changed between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_prescription_blocker_2;
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: only text is added to the base hash, with null contributing 0.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PrescriptionBlockerEpoxyModel2.PrescriptionBlockerEpoxyHolder2 holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PrescriptionBlockerEpoxyModel2.PrescriptionBlockerEpoxyHolder2 holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel reset() {
        // Clears text before the base reset, so a reused model shows no leftover message.
        text = null;
        super.reset();
        return this;
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public String toString() {
        return "PrescriptionBlockerEpoxyModel2_{" + "noPrescriptionInfo=" + text + "}" + super.toString();
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PrescriptionBlockerNoInfoEpoxyModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Writes the text field. toString prints it as noPrescriptionInfo.
     */
    public PrescriptionBlockerNoInfoEpoxyModel setNoPrescriptionInfo(String noPrescriptionInfo) {
        onMutation();
        this.text = noPrescriptionInfo;
        return this;
    }

    @Override
    public void unbind(PrescriptionBlockerEpoxyModel2.PrescriptionBlockerEpoxyHolder2 holder) {
        super.unbind(holder);
    }
}
