package app.util.id;

import java.util.UUID;

public class UuidGenerator {

  /**
   * Returns a new random UUID as its standard hyphenated 36-character string.
   */
  public static String randomUuid() {
    return UUID.randomUUID().toString();
  }

}
