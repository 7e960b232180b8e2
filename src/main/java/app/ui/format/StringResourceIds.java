package app.ui.format;

public final class StringResourceIds {

    /**
     * This value is assigned in a static block, so it is not a compile-time constant and is not
     * inlined into callers.
     */
    public static final int resourceId;

    static {
        resourceId = 2131100975;
    }
}
