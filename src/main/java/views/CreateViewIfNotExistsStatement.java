package views;

import tags.SqlStatement;

/**
 * Class to create a view only if it does not exist already
 */
public class CreateViewIfNotExistsStatement extends SqlStatement  {
    private final String query;

    public CreateViewIfNotExistsStatement(String name) {
        // The name is appended as given, so null becomes "null".
        query = "CREATE VIEW IF NOT EXISTS " +name;
    }
}
