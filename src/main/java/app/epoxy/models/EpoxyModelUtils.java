package app.epoxy.models;

/**
 * Holds no members. Being final, it cannot be subclassed.
 */
public final class EpoxyModelUtils {
}
