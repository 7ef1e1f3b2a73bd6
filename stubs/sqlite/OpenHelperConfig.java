/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package sqlite;

import android.content.Context;

public class OpenHelperConfig {
    public Context context;
    public Callback callback;

    public static class Callback {
        public int version;
    }
}
