/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package c7;

public interface m_2 {
    Object t();
}
