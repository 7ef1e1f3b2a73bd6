/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package b5;

public class e3_2 {
    public e3_2 E;

    public void c(String name, String message) {
    }
}
