/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package loader;

public class StreamLoader implements ResourceLoader {
    public StreamLoader(ByteConverter converter) {
    }
}
