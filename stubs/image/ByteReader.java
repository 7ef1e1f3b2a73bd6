/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package image;

public interface ByteReader {
    long skip(long n);

    short readUnsignedByte() throws EndOfFileException;

    int readUnsignedShort() throws EndOfFileException;
}
