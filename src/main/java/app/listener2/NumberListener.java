package app.listener2;

/**
 * Takes any Number subclass; the implementer decides how to read it.
 */
public interface NumberListener {

    void accept(Number number);
}
