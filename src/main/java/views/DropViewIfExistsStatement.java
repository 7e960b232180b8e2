package views;

import tags.SqlStatement;

/**
 * A simple statement that drops a view if it exists
 */
public class DropViewIfExistsStatement extends SqlStatement {

    private final String query;

    public DropViewIfExistsStatement(String name) {
        // A null name is rejected before it could become "DROP VIEW IF EXISTS null".
        if(name == null) {
            throw new IllegalArgumentException("The VIEWs name is null");
        }

        query = "DROP VIEW IF EXISTS "+name;
    }
}
