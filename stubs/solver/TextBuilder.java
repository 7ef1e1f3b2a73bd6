/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package solver;

public class TextBuilder {
    public static StringBuilder startWith(String text) {
        return null;
    }
}
