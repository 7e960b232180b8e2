package database.sql;

import tags.SqlStatement;

public class DropTableStatement extends SqlStatement {
    private final String sql;

    public DropTableStatement(final String tableName) {
        // A null name is rejected here rather than producing the text "DROP TABLE null".
        if (tableName == null) throw new IllegalArgumentException("The table name is null");
        sql = "DROP TABLE " + tableName;
    }
}
