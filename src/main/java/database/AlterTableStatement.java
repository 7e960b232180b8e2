package database;

import tags.SqlStatement;

public class AlterTableStatement extends SqlStatement {
	private final String alterTableSql;
	
	/**
	 * A null table is rejected up front, instead of producing the text "ALTER TABLE null".
	 */
	public AlterTableStatement(String table) {
		if (table == null) {
			throw new IllegalArgumentException("The table name is null");
		} else {
			this.alterTableSql = "ALTER TABLE " + table;
		}
	}

}
