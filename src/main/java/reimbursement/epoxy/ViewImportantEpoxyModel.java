package reimbursement.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.diagnosis.DocumentActionListener;

/**
 * Submit row whose only own state is listener. equals and hashCode look at whether a listener is
 * set, never at which one.
 */
public class ViewImportantEpoxyModel extends SubmitItemModel implements GeneratedModel<SubmitItemModel.SubmitHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the state at add time, and the bind hooks throw if it
        // changed afterwards.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ViewImportantEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ViewImportantEpoxyModel that = (ViewImportantEpoxyModel) o;
        // Two models with different non-null listeners are equal. Swapping one listener for
        // another is therefore not seen as a change and does not by itself rebind the row.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    protected SubmitHolder createNewHolder(ViewParent parent) {
        return new SubmitHolder();
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // This mirrors equals by adding 1 when a listener is set and 0 otherwise. With superclass
        // hash h and a listener, the result is h * 31^5 + 1.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(SubmitHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, SubmitHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ViewImportantEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ViewImportantEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ViewImportantEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ViewImportantEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ViewImportantEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ViewImportantEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ViewImportantEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ViewImportantEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public ViewImportantEpoxyModel setListener(DocumentActionListener listener) {
        // onMutation comes before the write, so an already added model is stopped before the
        // listener changes.
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SubmitHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SubmitHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ViewImportantEpoxyModel reset() {
        // The listener is dropped before super.reset(), so a reset model holds no reference to it.
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public ViewImportantEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public ViewImportantEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ViewImportantEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "ViewImportantEpoxyModel_{" +
                "listener=" + listener +
                "}" + super.toString();
    }

    @Override
    public void unbind(SubmitHolder holder) {
        super.unbind(holder);
    }
}
