package animation;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator of the chat lists: a changed item is redrawn in place instead of cross-fading, so
 * a message whose status updates does not flicker.
 */
public class MessageItemAnimator extends DefaultItemAnimator {
    public MessageItemAnimator() {
        setSupportsChangeAnimations(false);
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return true;
    }
}
