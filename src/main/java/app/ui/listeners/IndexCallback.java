package app.ui.listeners;

// Callback for index based selection
public interface IndexCallback {
    void onIndexSelected(int index); // called when an index is selected
}
