/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package h4;

public class r_2 {
    public Object z;
}
