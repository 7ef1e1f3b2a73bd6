/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package model;

public class ByteArrayLoader implements ModelLoader {
    public ByteArrayLoader(ByteArrayConverter converter) {
    }
}
