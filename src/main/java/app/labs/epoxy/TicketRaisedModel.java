package app.labs.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Row model for MessageItem that carries one message string. The message decides both equality and
 * hash.
 */
public class TicketRaisedModel extends MessageItem implements GeneratedModel<MessageItem.MessageHolder> {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the model is in the controller before its debug checks record
        // its state.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TicketRaisedModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TicketRaisedModel that = (TicketRaisedModel) o;

        // Content comparison: the same text is equal, so the row is not rebound. Null versus
        // non-null is never equal.
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        return true;
    }

    @Override
    protected MessageItem.MessageHolder createNewHolder(ViewParent parent) {
        return new MessageItem.MessageHolder();
    }

    @Override
    public void handlePostBind(final MessageItem.MessageHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MessageItem.MessageHolder object, final int position) {
        // Checks the hash recorded at addTo. Calling setMessage with new text after adding fails
        // here.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int hashCode() {
        // Mirrors equals. Example: super hash 1 and message "b" (hash 98) gives 31⁵ + 98 =
        // 28629249. A null message adds 0.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public TicketRaisedModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TicketRaisedModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TicketRaisedModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TicketRaisedModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TicketRaisedModel id(CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public TicketRaisedModel id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public TicketRaisedModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TicketRaisedModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public TicketRaisedModel setMessage(String message) {
        // Runs before the write so a change to an added model is flagged before it applies.
        onMutation();
        this.message = message;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, MessageItem.MessageHolder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MessageItem.MessageHolder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TicketRaisedModel reset() {
        // Cleared before super.reset so a reused model starts with no message.
        message = null;
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        return "TicketRaisedEpoxyModel_{"
            + "message=" + message
            + "}"
            + super.toString();
    }

    @Override
    public TicketRaisedModel show() {
        super.show();
        return this;
    }

    @Override
    public TicketRaisedModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TicketRaisedModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(MessageItem.MessageHolder holder) {
        super.unbind(holder);
    }
}
