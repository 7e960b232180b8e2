package app.ids;

/**
 * Holds two fixed integer ids; the second is one above the first.
 */
public final class ResourceIds {
    public static final int firstViewId= 2131166198;
    public static final int secondViewId= 2131166199;
}
