package app.dimens;

/**
 * Resource ids.
 */
public final class Dimens {

    /**
     * Ids to resolve through Resources, not sizes themselves.
     */
    public static final int MARGIN_SMALL = 2131165307;

    public static final int MARGIN_LARGE = 2131165312;
}
