/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package i6;

public interface b_2 {
    void l(Object result);
}
