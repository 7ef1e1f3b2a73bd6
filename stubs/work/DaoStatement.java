/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package work;

import database.Database;

public class DaoStatement {
    public DaoStatement(Object dao, Database database, int kind) {
    }
}
