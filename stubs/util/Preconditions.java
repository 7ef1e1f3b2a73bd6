/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package util;

public class Preconditions {
    public static void checkNotNull(Object value) {
    }
}
