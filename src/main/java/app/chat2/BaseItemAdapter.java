package app.chat2;

import androidx.recyclerview.widget.DiffUtil;
import app.chat3.ChatSession;

/**
 * Defines the operations an item adapter provides
 */
public abstract class BaseItemAdapter<T extends ChatSession> {

    /**
     * Single appends arrive through onItemAdded, full reloads through onDiffResult.
     */
    public interface AdapterListener{
        void onItemAdded(BaseItemAdapter adapter, int position);
        void onDiffResult(DiffUtil.DiffResult result);
    }

    public abstract T getItem(int position);
    public abstract int getCount();

    public abstract int getPosition(T item);

    public abstract boolean isLastPosition(int position);

    public abstract void resetPosition();

    public abstract void setListener(AdapterListener listener);
}
