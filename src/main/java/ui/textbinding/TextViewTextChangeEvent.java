package ui.textbinding;

import android.widget.TextView;

import com.jakewharton.rxbinding.view.ViewEvent;

/**
 * Value object for one onTextChanged callback, paired with the view that raised it.
 */
public final class TextViewTextChangeEvent extends ViewEvent<TextView> {
    private final CharSequence text;
    private final int start;
    private final int before;
    private final int count;

    private TextViewTextChangeEvent(TextView view, CharSequence text, int start, int before, int count) {
        super(view);
        this.text = text;
        this.start = start;
        this.before = before;
        this.count = count;
    }

    /**
     * @param view the view that emitted the text change event.
     * @param text the new text.
     * @param start the start offset of the change.
     * @param before the length of the replaced text.
     * @param count the count of the new characters.
     */
    public static TextViewTextChangeEvent create(TextView view, CharSequence text, int start, int before, int count) {
        return new TextViewTextChangeEvent(view, text, start, before, count);
    }

    /**
     * The view is compared by identity, but the text is compared with equals.
     */
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextViewTextChangeEvent)) return false;
        TextViewTextChangeEvent other = (TextViewTextChangeEvent) o;
        return other.view() == view() && text.equals(other.text) && start == other.start && before == other.before && count == other.count;
    }

    @Override public int hashCode() {
        // Fields are mixed in the same order as equals checks them. Reordering them changes every
        // hash value without breaking the equals contract.
        int result = 17;
        result = result * 37 + view().hashCode();
        result = result * 37 + text.hashCode();
        result = result * 37 + start;
        result = result * 37 + before;
        result = result * 37 + count;
        return result;
    }

    @Override public String toString() {
        return "TextViewTextChangeEvent{" +
                "text=" + text +
                ", start=" + start +
                ", before=" + before +
                ", count=" + count +
                ", view=" + view() +
                '}';
    }
}
