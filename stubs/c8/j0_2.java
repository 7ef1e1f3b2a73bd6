/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package c8;

import java.nio.charset.Charset;

public class j0_2 {
    public final p8.i_2 source;
    public final Charset charset;

    public j0_2(p8.i_2 source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }
}
