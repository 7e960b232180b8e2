package callback;

/**
 * The outcome a {@link Loader} hands to its consumer.
 */
public final class Result<T> {
}
