/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package h7;

public class a_2 {
    public boolean z;

    public a_2(c8.j0_2 reader) {
    }

    public int U() {
        throw new UnsupportedOperationException("stand-in declaration");
    }
}
