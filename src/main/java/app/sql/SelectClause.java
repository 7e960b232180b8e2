package app.sql;

import tags.Clause;

public class SelectClause extends Clause {

    private final String query;

    /**
     * Column names are appended exactly as given, with ", " between them. For example, ("id",
     * "name") gives "SELECT id, name". A null array throws NullPointerException and an empty array
     * throws IllegalArgumentException.
     */
    public SelectClause(String... columns) {
        if (columns == null) {
            throw new NullPointerException("SELECT: Columns are null");
        } else if (columns.length == 0) {
            throw new IllegalArgumentException("At least on column is required");
        } else {
            StringBuilder builder = new StringBuilder("SELECT ");
            for (int i = 0; i < columns.length; i++) {
                builder.append(columns[i]);
                if (i != columns.length - 1) {
                    builder.append(", ");
                }
            }
            this.query = builder.toString();
        }
    }
}
