package bx;

/** A registered keyboard watch; detach() stops it. */
public interface KeyboardListener {
    void detach();
}
