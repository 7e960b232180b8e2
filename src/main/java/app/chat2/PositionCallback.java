package app.chat2;

/**
 * Receives the position of a selected item.
 */
public interface PositionCallback {

    void onItemSelected(int position);
}
