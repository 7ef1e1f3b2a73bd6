/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package c8;

import java.io.Closeable;

public abstract class l0_2 implements Closeable {
    public j0_2 y;

    public abstract p8.i_2 q();

    public abstract w_2 f();

    @Override
    public abstract void close();
}
