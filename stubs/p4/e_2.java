/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package p4;

public class e_2 {
    public c_2 p;

    public Object o() {
        return null;
    }

    public void c(Object accountAccessor, Object scopes) {
    }
}
