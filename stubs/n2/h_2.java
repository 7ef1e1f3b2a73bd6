/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package n2;

import android.graphics.Path;

public class h_2 {
    public static g_2 a;

    public static void a(Path path, float start, float end, float offset) {
    }
}
