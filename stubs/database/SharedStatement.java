/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package database;

import statement.SqlStatement;

public class SharedStatement {
    public SqlStatement acquire() {
        return null;
    }

    public void release(SqlStatement statement) {
    }
}
