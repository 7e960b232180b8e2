package database.sql;

import tags.SqlStatement;

public class DropTableIfExistsStatement extends SqlStatement {
    private final String sql;

    public DropTableIfExistsStatement(final String tableName) {
        if (tableName == null) throw new IllegalArgumentException("The table name is null");
        // IF EXISTS lets the statement succeed when the table is absent.
        sql = "DROP TABLE IF EXISTS " + tableName;
    }
}
