package styleids;

/**
 * Style resource ids held as literal int constants.
 */
public final class StyleIds {
  public static final int styleA = 2132083020;
  public static final int styleB = 2132083060;
}
