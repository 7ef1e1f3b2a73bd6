/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package p4;

public interface d_2 {
    void a(m4.b_2 result);
}
