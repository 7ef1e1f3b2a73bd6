/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package database;

public class RoomQuery {
    public static RoomQuery acquire(String query, int argCount) {
        return null;
    }

    public void bindNull(int index) {
    }

    public void bindString(String value, int index) {
    }

    public void release() {
    }
}
