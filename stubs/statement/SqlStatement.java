/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package statement;

public class SqlStatement {
    public void bindNull(int index) {
    }

    public void bindString(String value, int index) {
    }

    public int executeUpdateDelete() {
        return 0;
    }
}
