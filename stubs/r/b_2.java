/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package r;

import java.util.HashMap;

public class b_2 extends HashMap {
    /**
     * The capacity is ignored: unlike HashMap(int), which sizes its table from it and throws on a
     * negative value, this constructor uses the default size and never throws.
     */
    public b_2(int capacity) {
    }
}
