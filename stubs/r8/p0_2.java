/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package r8;

public class p0_2 {
}
