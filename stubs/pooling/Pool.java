/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package pooling;

public interface Pool {
    Object acquire();

    boolean clearListThenDelegate(Object instance);
}
