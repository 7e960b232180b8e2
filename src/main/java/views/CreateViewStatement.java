package views;

import tags.SqlStatement;

/**
 * Class to cerate a View with a given query
 */
public class CreateViewStatement extends SqlStatement {
    private final String query;

    public CreateViewStatement(String name) {
        // Only the name follows, and a null name becomes the text "null".
        query = "CREATE VIEW " + name;
    }
}
