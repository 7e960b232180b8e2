package app.resource2;

/**
 * Compile-time constants, inlined into callers; changing one requires recompiling users.
 */
public final class StringIds {

    public static final int stringIdOne = 2132082715;

    public static final int stringIdThree = 2132083019;

    public static final int stringIdTwo = 2132083012;
}
