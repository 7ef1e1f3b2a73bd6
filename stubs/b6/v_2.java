/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package b6;

public class v_2 {
    public v_2(f6.i_2 provider) {
    }
}
