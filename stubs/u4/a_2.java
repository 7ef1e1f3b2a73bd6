/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package u4;

public class a_2 {
    public static void P(Object value) {
    }
}
