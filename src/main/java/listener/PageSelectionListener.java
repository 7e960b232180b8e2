package listener;

/**
 * Told by a chat room's adapter which item is now last, and where to scroll.
 */
public interface PageSelectionListener {
    void onLastPositionChanged(int position);

    void scrollToPosition(int position);
}
