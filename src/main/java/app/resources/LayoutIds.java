package app.resources;

public final class LayoutIds {
    public static final int layoutDetailRes = 2131559113;
    public static final int layoutMainRes = 2131559112;
}
