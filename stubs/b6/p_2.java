/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package b6;

import java.io.File;

public class p_2 {
    public p_2 b;

    public int a() {
        return 0;
    }

    public Object e() {
        return null;
    }

    public static int b(File file, boolean b) {
        return 0;
    }

    public static void g(File file) {
    }
}
