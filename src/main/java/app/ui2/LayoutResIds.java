package app.ui2;

public final class LayoutResIds {
    /**
     * Set once in the static initializer and never reassigned, since it is final.
     */
    public static final int layoutId;

    static {
        layoutId = 2131689485;
    }
}
