package app.model2;

/**
 * Wraps a mutable int; other app.model2 classes can access the field directly.
 */
public class ValueHolder {

    int value;

    public ValueHolder(int value) {
        this.value = value;
    }

}
