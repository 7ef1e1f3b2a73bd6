/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package keys;

public class KeyPair {
    public Object first;
    public Object second;
}
