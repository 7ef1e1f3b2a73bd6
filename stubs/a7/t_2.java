/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package a7;

public abstract class t_2 {
    public abstract Object b(h7.a_2 reader);
}
