package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Disclaimer row whose own state is disclaimerKey and addressKey. equals and hashCode cover both,
 * so a change to either key makes the model differ and the row rebinds.
 */
public class NoteEpoxyModel2 extends DisclaimerModel implements GeneratedModel<DisclaimerModel.DisclaimerHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the state at add time. Both bind hooks below throw if a
        // key was set after that point.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof NoteEpoxyModel2)) {
            return false;
        }
        if (!super.equals(o))
            return false;
        NoteEpoxyModel2 that = (NoteEpoxyModel2) o;
        // Each key is compared null-safely, so two nulls count as equal.
        if (disclaimerKey != null ? !disclaimerKey.equals(that.disclaimerKey)
                : that.disclaimerKey != null) {
            return false;
        }
        if (addressKey != null ? !addressKey.equals(that.addressKey) : that.addressKey != null) {
            return false;
        }
        return true;
    }

    public NoteEpoxyModel2 setAddressKey(String addressKey) {
        // onMutation comes before the write, so a model already added is stopped before addressKey
        // changes.
        onMutation();
        this.addressKey = addressKey;
        return this;
    }

    @Override
    protected DisclaimerModel.DisclaimerHolder createNewHolder(ViewParent parent) {
        return new DisclaimerHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The fields are hashed in the same order as equals checks them. With superclass hash h
        // and both keys null, the result is h * 31^6, wrapping on overflow.
        result = 31 * result + (disclaimerKey != null ? disclaimerKey.hashCode() : 0);
        result = 31 * result + (addressKey != null ? addressKey.hashCode() : 0);
        return result;
    }

    public NoteEpoxyModel2 setDisclaimerKey(String disclaimerKey) {
        onMutation();
        this.disclaimerKey = disclaimerKey;
        return this;
    }

    @Override
    public void handlePostBind(DisclaimerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, DisclaimerHolder holder, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NoteEpoxyModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public NoteEpoxyModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoteEpoxyModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoteEpoxyModel2 id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoteEpoxyModel2 id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoteEpoxyModel2 id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NoteEpoxyModel2 id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoteEpoxyModel2 layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, DisclaimerHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DisclaimerHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public NoteEpoxyModel2 reset() {
        // Both keys are cleared before super.reset(), leaving the model with no keys.
        disclaimerKey = null;
        addressKey = null;
        super.reset();
        return this;
    }

    @Override
    public NoteEpoxyModel2 show() {
        super.show();
        return this;
    }

    @Override
    public NoteEpoxyModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoteEpoxyModel2 spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(DisclaimerHolder holder) {
        super.unbind(holder);
    }

    @Override
    public String toString() {
        return "NoteEpoxyModel_{" + "disclaimerKey=" + disclaimerKey + ", " + "addressKey=" + addressKey
                + "}" + super.toString();
    }
}
