package app.labs.epoxy;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.labs.ui.CartController;

/**
 * Epoxy model over ButtonItem carrying a cart listener and a concern id; every setter returns this
 * for chaining.
 */
public class ExecutiveLabsModel extends ButtonItem implements GeneratedModel<ButtonItem.ButtonHolder> {
    @Override
    protected ButtonItem.ButtonHolder createNewHolder(ViewParent parent) {
        return new ButtonItem.ButtonHolder();
    }

    @Override
    public ExecutiveLabsModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ExecutiveLabsModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public ExecutiveLabsModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ExecutiveLabsModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public ExecutiveLabsModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ExecutiveLabsModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public ExecutiveLabsModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the write so that Epoxy catches a change to a model already added to
     * a controller.
     */
    public ExecutiveLabsModel setListener(CartController.CartActionListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    /**
     * The concern id is stored through setVisibilityState, so equals, hashCode and toString read
     * it back with getVisibilityState.
     */
    public ExecutiveLabsModel setConcernId(int concernId) {
        onMutation();
        super.setVisibilityState(concernId);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ButtonHolder object) {
        super.onVisibilityStateChanged(visibilityState, (ButtonItem.ButtonHolder) object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ButtonHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (ButtonItem.ButtonHolder) object);
    }

    @Override
    public ExecutiveLabsModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ExecutiveLabsModel show() {
        super.show();
        return this;
    }

    @Override
    public ExecutiveLabsModel hide() {
        super.hide();
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The parent add must finish first; addWithDebugValidation then records the state that the
        // pre-bind and post-bind checks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(ButtonHolder holder) {
        super.unbind(holder);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eachAdapter, ButtonHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ButtonHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Clears the listener and sets the concern id to 0 before the base reset.
     */
    @Override
    public ExecutiveLabsModel reset() {
        this.listener = null;
        super.setVisibilityState(0);
        super.reset();
        return this;
    }

    @Override
    public ExecutiveLabsModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public String toString() {
        return "ConnectWithExecutiveLabs_{listener=" + this.listener + ", cancellationConcernId=" + getVisibilityState() + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExecutiveLabsModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ExecutiveLabsModel that = (ExecutiveLabsModel) o;
        // Listeners are compared only by being set or not, so swapping one listener for another
        // does not count as a change.
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        if (getVisibilityState() != that.getVisibilityState()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The zero terms add nothing, so this is super.hashCode() * 31^6, plus 31 if a listener is
        // set, plus the concern id. With super 0, a listener and id 5 it is 36.
        return (((((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.listener != null ? 1 : 0)) * 31) + getVisibilityState();
    }
}
