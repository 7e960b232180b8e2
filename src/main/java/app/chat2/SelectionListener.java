package app.chat2;

/**
 * Notified when the selected position changes or the selection is cleared.
 */
public interface SelectionListener {
    void onPositionChanged(int position);

    void onCleared();

}
