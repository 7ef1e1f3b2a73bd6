/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package b6;

public class c1_2 {
    public c1_2(p_2 storage, d1_2 listener, d6.c_2 executor) {
    }
}
