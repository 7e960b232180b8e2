package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Row model keyed by disclaimerKey and addressKey. Both take part in equals and hashCode, so
 * changing either one rebinds the row.
 */
public class NoteEpoxyModel extends DisclaimerItemModel implements GeneratedModel<DisclaimerItemModel.DisclaimerHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs first so that debug validation records the keys as they were when the
        // model was added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoteEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NoteEpoxyModel that = (NoteEpoxyModel) o;
        // This comparison is null-safe: two null keys are equal, while a null key and a non-null
        // key are not.
        if (disclaimerKey != null ? !disclaimerKey.equals(that.disclaimerKey) : that.disclaimerKey != null) {
            return false;
        }
        if (addressKey != null ? !addressKey.equals(that.addressKey) : that.addressKey != null) {
            return false;
        }
        return true;
    }

    public NoteEpoxyModel setAddressKey(String addressKey) {
        // onMutation runs before the key changes, so changing a model already added to a
        // controller is caught first.
        onMutation();
        this.addressKey = addressKey;
        return this;
    }

    @Override
    protected DisclaimerItemModel.DisclaimerHolder createNewHolder(ViewParent parent) {
        return new DisclaimerItemModel.DisclaimerHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null key adds 0, so two models with null keys hash alike, matching equals.
        result = 31 * result + (disclaimerKey != null ? disclaimerKey.hashCode() : 0);
        result = 31 * result + (addressKey != null ? addressKey.hashCode() : 0);
        return result;
    }

    public NoteEpoxyModel setDisclaimerKey(String disclaimerKey) {
        onMutation();
        this.disclaimerKey = disclaimerKey;
        return this;
    }

    @Override
    public void handlePostBind(DisclaimerItemModel.DisclaimerHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DisclaimerItemModel.DisclaimerHolder object, int position) {
        // Uses the hash recorded at add time. Changing either key between add and bind fails here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public NoteEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public NoteEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoteEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoteEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoteEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NoteEpoxyModel id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public NoteEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NoteEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DisclaimerItemModel.DisclaimerHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public String toString() {
        return "NoteEpoxyModel2_{disclaimerKey=" + disclaimerKey + ", addressKey=" + addressKey + "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DisclaimerItemModel.DisclaimerHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public NoteEpoxyModel reset() {
        // Both keys are cleared before the base reset, so a reused model starts with no keys.
        disclaimerKey = null;
        addressKey = null;
        super.reset();
        return this;
    }

    @Override
    public NoteEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public NoteEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoteEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(DisclaimerItemModel.DisclaimerHolder holder) {
        super.unbind(holder);
    }
}
