/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package d6;

public class c_2 {
}
