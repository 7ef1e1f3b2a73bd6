/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package r8;

public interface f_2 {
    void a(y_2 call, p0_2 response);

    void b(y_2 call, Throwable failure);
}
