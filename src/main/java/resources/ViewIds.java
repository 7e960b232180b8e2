package resources;

/**
 * Resource ids.
 */
public final class ViewIds {

  /**
   * Plain int constants; editing them changes no resource.
   */
  public static final int resIdFirst = 0x7f0a02c9;

  public static final int resIdSecond = 0x7f0a04e8;

  public static final int resIdThird = 0x7f0a0784;
}
