/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package b5;

public class x3_2 {
    public e3_2 G;

    public static void f(e3_2 logger) {
    }
}
