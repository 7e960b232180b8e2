package tags;

/**
 * Common type of the SQL clause builders (SELECT, ...); each keeps its own clause text.
 */
public abstract class Clause {
}
