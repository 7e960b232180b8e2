package resources;

/**
 * Resource id.
 */
public final class SingleViewId {

  /**
   * Plain int constant; editing it changes no resource.
   */
  public static final int resIdSingle = 0x7f0d05b8;
}
