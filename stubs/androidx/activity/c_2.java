/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package androidx.activity;

import android.view.View;

public class c_2 {
    public static void v(View view) {
    }
}
