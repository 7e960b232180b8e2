package views;

import tags.SqlStatement;

/**
 * Simple Statement to drop a view
 */
public class DropViewStatement extends SqlStatement {
    private final String query;

    public DropViewStatement(String name) {
        // Rejected early so the statement never reads "DROP VIEW null".
        if(name == null) {
            throw new IllegalArgumentException("The VIEWs name is null");
        }

        query = "DROP VIEW "+name;
    }
}
