package app.cards;

/**
 * Holds one int set at construction. Nothing here reads or changes it.
 */
public class ValueHolder {

    private int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
