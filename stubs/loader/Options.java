/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package loader;

public class Options {
    public ResourceLoader build(Class model, Class data) {
        return null;
    }
}
