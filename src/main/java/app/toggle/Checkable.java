package app.toggle;

/**
 * Something that can be checked or unchecked, similar to {@link android.widget.Checkable}
 * without implementing it.
 */
public abstract class Checkable {

    /**
     * Sets whether or not this is checked.
     *
     * @param checked true if checked; false otherwise.
     *
     * @see #isChecked()
     */
    public abstract void setChecked(boolean checked);

    /**
     * Whether or not this is currently checked.
     *
     * @see #setChecked(boolean)
     */
    public abstract boolean isChecked();
}
