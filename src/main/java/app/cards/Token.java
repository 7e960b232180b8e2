package app.cards;

import java.io.Serializable;

/**
 * Holds either text or a number. Each constructor sets one value and leaves the other at null or
 * 0.
 */
public class Token implements Serializable {
    String textValue;
    int numericValue;
    public Token(String textValue) {
        this.textValue = textValue;
    }
    public Token(int numericValue) {
        this.numericValue = numericValue;
    }

}
