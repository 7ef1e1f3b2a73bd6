/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package r8;

public interface y_2 {
    p0_2 c(c8.i0_2 rawResponse);
}
