/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package n2;

public class g_2 {
}
