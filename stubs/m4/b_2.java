/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package m4;

public class b_2 {
    public int z;
}
