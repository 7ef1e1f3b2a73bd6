/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package support;

import android.view.View;

public class Checks {
    public static void checkView(View view) {
    }
}
