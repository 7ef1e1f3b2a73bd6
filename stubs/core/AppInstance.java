/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package core;

public class AppInstance {
    public String getKey() {
        return null;
    }
}
