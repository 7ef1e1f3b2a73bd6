/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package z2;

public class e0_2 implements u {
    public e0_2(d0_2 factory) {
    }
}
