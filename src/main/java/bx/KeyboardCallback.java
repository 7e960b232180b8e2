package bx;

/** Told when the soft keyboard opens or closes over the watched activity. */
public interface KeyboardCallback {
    void onKeyboardChanged(boolean open);
}
