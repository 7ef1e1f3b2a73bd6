/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package h6;

import android.content.Context;

public class a_2 {
    public a_2(Context context) {
    }
}
