package app.cards;

import java.io.Serializable;

/**
 * A label plus counters. The counters start at 0 and note at null until set, and the no-argument
 * constructor also leaves label null. Because the class is Serializable, renaming or retyping a
 * field breaks reading previously serialized copies.
 */
public class Summary implements Serializable {
    private String label;
    private int count, unread, total;
    private String note;

    public Summary(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public int getUnread() {
        return unread;
    }

    public int getTotal() {
        return total;
    }

    public String getNote() {
        return note;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Summary() {
    }
}
