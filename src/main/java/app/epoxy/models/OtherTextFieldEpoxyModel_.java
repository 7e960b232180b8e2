package app.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.dashboard.SubIssueController;

/**
 * Chainable subclass of TextFieldIssueModel. Every setter returns this, and equals/hashCode
 * cover listener and textFieldValue so Epoxy can tell when this row changed and needs a rebind.
 */
public class OtherTextFieldEpoxyModel_ extends TextFieldIssueModel
        implements GeneratedModel<TextFieldIssueModel.TextFieldHolder> {
    @Override
    public void onVisibilityStateChanged(int visibilityState, TextFieldIssueModel.TextFieldHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public OtherTextFieldEpoxyModel_ reset() {
        // Restores each field to its default before super.reset(), so a reused instance carries no
        // listener or text from its previous use.
        listener = null;
        super.setText(null);
        super.reset();
        return this;
    }

    @Override
    public OtherTextFieldEpoxyModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OtherTextFieldEpoxyModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OtherTextFieldEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public OtherTextFieldEpoxyModel_ textFieldValue(String textFieldValue) {
        // onMutation() must run before the value changes so Epoxy can reject edits to a model
        // already added to a controller.
        onMutation();
        super.setText(textFieldValue);
        return this;
    }

    @Override
    public void unbind(TextFieldIssueModel.TextFieldHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OtherTextFieldEpoxyModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TextFieldIssueModel that = (OtherTextFieldEpoxyModel_) o;
        // The listener counts only as present or absent. Swapping one non-null listener for
        // another never makes the model unequal, so it alone never forces a rebind.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText())
                : that.getText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each "+ 0" is a slot for state that is not hashed. The listener adds only 1 or 0,
        // matching equals. Example: super.hashCode() 1, listener set, null text gives 887503712.
        // Larger values wrap on int overflow, which is harmless for hashing.
        return (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (listener != null ? 1 : 0)) * 31
                + (getText() != null ? getText().hashCode() : 0);
    }

    @Override
    protected TextFieldIssueModel.TextFieldHolder createNewHolder(ViewParent parent) {
        return new TextFieldIssueModel.TextFieldHolder();
    }

    @Override
    public void handlePostBind(TextFieldIssueModel.TextFieldHolder holder, int position) {
        // Compares against the state captured at add time, so calling a setter from inside bind
        // makes this check fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TextFieldIssueModel.TextFieldHolder holder,
            int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public OtherTextFieldEpoxyModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public OtherTextFieldEpoxyModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OtherTextFieldEpoxyModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OtherTextFieldEpoxyModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "OtherTextFieldEpoxyModel_{listener=" + listener + ", textFieldValue=" + getText() + "}"
                + super.toString();
    }

    @Override
    public OtherTextFieldEpoxyModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OtherTextFieldEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OtherTextFieldEpoxyModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OtherTextFieldEpoxyModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public OtherTextFieldEpoxyModel_ listener(SubIssueController.SubIssueListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, TextFieldIssueModel.TextFieldHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }
}
