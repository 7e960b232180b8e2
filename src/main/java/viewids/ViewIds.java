package viewids;

/**
 * View resource ids held as literal int constants.
 */
public final class ViewIds {
  public static final int viewA = 2131364071;
  public static final int viewB = 2131365068;
}
