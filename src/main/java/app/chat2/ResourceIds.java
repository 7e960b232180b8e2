package app.chat2;

/**
 * Resource id referenced by value; it must match the app's resources.
 */
public final class ResourceIds {
    public static final int PageSelectorView = 2130968578;
}
