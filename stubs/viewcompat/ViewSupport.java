/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public class ViewSupport {
    public static WeakHashMap viewMap;

    public static void offsetTopAndBottom(View view, int offset) {
    }

    public static void offsetLeftAndRight(View view, int offset) {
    }
}
