package tags;

/**
 * Common type of the SQL statement builders (create/drop table or view, alter table); each keeps
 * its own statement text.
 */
public abstract class SqlStatement {
}
