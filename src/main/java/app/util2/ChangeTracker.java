package app.util2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.chat3.ChatParticipant;

/**
 * Read-receipt bookkeeping of a message list: which participants were last shown against each
 * adapter position.
 */
public class ChangeTracker {
    private final Map<Integer, Set<ChatParticipant>> shown = new HashMap<>();

    public ChangeTracker(RecyclerView.Adapter<?> adapter) {
    }

    public void onChanged(int position, Set<ChatParticipant> participants) {
        shown.put(position, participants);
    }
}
