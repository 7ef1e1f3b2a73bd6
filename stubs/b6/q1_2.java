/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package b6;

import android.content.Context;

public class q1_2 {
    public Context a() {
        return null;
    }
}
