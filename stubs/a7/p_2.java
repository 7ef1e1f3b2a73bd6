/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package a7;

public class p_2 extends RuntimeException {
    public p_2(String message) {
        super(message);
    }
}
