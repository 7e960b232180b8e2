package app.resources;

public final class DimenIds {
    public static final int dimenRes = 2131165416;
}
