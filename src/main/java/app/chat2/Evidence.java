package app.chat2;

import java.io.Serializable;

/**
 * Serializable type with no fields of its own.
 */
public class Evidence implements Serializable {
}
