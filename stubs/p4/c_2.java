/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package p4;

public class c_2 {
    public void j0(m4.b_2 result) {
    }
}
