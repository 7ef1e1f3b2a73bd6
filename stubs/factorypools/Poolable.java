/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package factorypools;

public interface Poolable {
    Verifier getVerifier();

    class Verifier {
        public boolean recycled;
    }
}
