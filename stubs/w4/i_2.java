/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package w4;

public class i_2 {
    public static void N(Throwable throwable) {
    }
}
