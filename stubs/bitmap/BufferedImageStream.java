/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package bitmap;

import java.io.InputStream;

public abstract class BufferedImageStream extends InputStream {
    @Override
    public void reset() {
    }
}
