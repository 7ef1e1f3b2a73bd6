/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package s;

public class c_2 {
    public c_2(Throwable exception) {
    }
}
