package ui.history;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Map;

import app.cards.ChatMessage;
import app.chat3.ChatSession;

/**
 * Compares two message maps keyed by position. Every value must be a ChatMessage, or the casts
 * throw.
 */
public class MessageDiffCallback extends DiffUtil.Callback {
    private Map<Integer, ChatSession> oldItems = null;
    private Map<Integer, ChatSession> newItems = null;

    public MessageDiffCallback(Map<Integer, ChatSession> oldItems, Map<Integer, ChatSession> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A position missing from either map yields null and a NullPointerException on the next
        // line.
        ChatMessage oldMessage = (ChatMessage) this.oldItems.get(oldItemPosition);
        ChatMessage newMessage = (ChatMessage) this.newItems.get(newItemPosition);
        // Messages count as unchanged when only their ephemeral flags agree.
        return oldMessage.isEphemeral() == newMessage.isEphemeral();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ChatMessage oldMessage = (ChatMessage) this.oldItems.get(oldItemPosition);
        ChatMessage newMessage = (ChatMessage) this.newItems.get(newItemPosition);
        // Ids must be non-null, because equals is called on the old message's id.
        return oldMessage.getId().equals(newMessage.getId());
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }


}
