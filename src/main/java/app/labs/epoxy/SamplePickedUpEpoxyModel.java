package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model that carries one message string on top of MessageModel. Every chained setter returns
 * this type, so builder calls can keep chaining without casts.
 */
public class SamplePickedUpEpoxyModel extends MessageModel implements GeneratedModel<MessageModel.MessageHolder> {
    /**
     * Lets super register the model with the controller first, then runs Epoxy's debug checks on
     * the model that was just added.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Two models are equal only when the base state and the message both match. A null message
     * equals only another null message.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SamplePickedUpEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SamplePickedUpEpoxyModel that = (SamplePickedUpEpoxyModel) o;
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        return true;
    }

    @Override
    protected MessageHolder createNewHolder(ViewParent parent) {
        return new MessageHolder();
    }

    /**
     * Fails if the model's state changed while it was being bound.
     */
    @Override
    public void handlePostBind(MessageHolder messageHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Fails if a setter ran after the model was added to the controller and before this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, MessageHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Each "+ 0" step only multiplies by 31. For a hash h from super and a null message, the
     * result is h * 31^5 = h * 28629151, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + 0;
        hashCode = (hashCode * 31) + (message != null ? message.hashCode() : 0);
        return hashCode;
    }

    @Override
    public SamplePickedUpEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public SamplePickedUpEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SamplePickedUpEpoxyModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SamplePickedUpEpoxyModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SamplePickedUpEpoxyModel id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SamplePickedUpEpoxyModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public SamplePickedUpEpoxyModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SamplePickedUpEpoxyModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * onMutation runs before the field changes, so Epoxy can reject edits to a model that is
     * already added.
     */
    public SamplePickedUpEpoxyModel setMessage(String message) {
        onMutation();
        this.message = message;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MessageHolder holder) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MessageHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * Clears the message before super resets the shared model state.
     */
    @Override
    public SamplePickedUpEpoxyModel reset() {
        message = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "SamplePickedUpEpoxyModel_{" +
                "message=" + message +
                "}" +
                super.toString();
    }

    @Override
    public SamplePickedUpEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public SamplePickedUpEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SamplePickedUpEpoxyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(MessageHolder holder) {
        super.unbind(holder);
    }
}
