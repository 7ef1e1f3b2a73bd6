/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package c3;

import java.io.IOException;

public interface k_2 {
    long c(long byteCount) throws IOException;

    short e() throws IOException;

    int m() throws IOException;
}
