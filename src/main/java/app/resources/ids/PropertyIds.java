package app.resources.ids;

/**
 * The ids of the bound variables (the data binding compiler's BR), numbered from 1 in name order; 0 means all of them.
 */
public final class PropertyIds {
    private PropertyIds() {}

    public static final int _all = 0;
    public static final int address = 1;
    public static final int enabled = 2;
    public static final int storeLocation = 3;
    public static final int text = 4;
    public static final int title = 5;
    public static final int visible = 6;
}
