/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package database;

import android.database.Cursor;

public class Database {
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    public Cursor query(RoomQuery query) {
        return null;
    }
}
