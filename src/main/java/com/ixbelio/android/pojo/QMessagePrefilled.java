package com.ixbelio.android.pojo;

/**
 * Holds the prefilled text and scroll flag, both fixed at construction.
 */
public class QMessagePrefilled {
    private String text;
    private boolean scrollToQ;

    public QMessagePrefilled(String text, boolean scrollToQ) {
        this.text = text;
        this.scrollToQ = scrollToQ;
    }

    public String getText() {
        return text;
    }
    public boolean isScrollToQ() {
        return this.scrollToQ;
    }
}
