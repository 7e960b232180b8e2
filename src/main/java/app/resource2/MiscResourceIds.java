package app.resource2;

/**
 * Compile-time constants, inlined into callers; changing one requires recompiling users.
 */
public final class MiscResourceIds {

    public static final int idOne = 2131100969;

    public static final int idThree = 2131100971;

    public static final int idTwo = 2131100970;
}
