package app.resources;

public final class StringIds {
    public static final int stringRes = 2131689476;
}
