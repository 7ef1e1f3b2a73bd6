/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package s;

public class h_2 {
    public static void e(Object future) {
    }

    public static class D {
        public static boolean g(Object future, Object expect, Object update) {
            return false;
        }
    }
}
