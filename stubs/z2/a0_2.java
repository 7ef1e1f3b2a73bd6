/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package z2;

public class a0_2 {
    public u c(Class model, Class data) {
        return null;
    }
}
