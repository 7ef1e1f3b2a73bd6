/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package common;

import android.database.Cursor;

import continuation.SuspendContinuation;

public class Helpers {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return 0;
    }

    public static void checkNotNull(Object value) {
    }

    public static Object suspendAndThrow(Exception e, SuspendContinuation continuation) {
        return null;
    }
}
