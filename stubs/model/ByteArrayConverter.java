/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package model;

public interface ByteArrayConverter {
    Class getBufferClass();

    Object wrapBytes(byte[] bytes);
}
