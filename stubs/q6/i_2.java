/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package q6;

public class i_2 {
    public static int G;
}
