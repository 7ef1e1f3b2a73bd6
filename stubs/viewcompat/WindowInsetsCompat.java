/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package viewcompat;

public class WindowInsetsCompat {
    public Insets a;

    public int d() {
        return 0;
    }
}
