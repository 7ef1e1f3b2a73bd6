/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package b6;

public class z0_2 {
    public z0_2(p_2 storage) {
    }
}
