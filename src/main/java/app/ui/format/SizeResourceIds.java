package app.ui.format;

public final class SizeResourceIds {

    /**
     * These values are assigned in the static block, so they are not compile-time constants and
     * are not inlined into callers.
     */
    public static final int firstResourceId;

    public static final int secondResourceId;

    static {
        firstResourceId = 2131166113;
        secondResourceId = 2131166114;
    }
}
