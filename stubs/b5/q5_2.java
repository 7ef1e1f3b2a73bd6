/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package b5;

public class q5_2 {
    public x3_2 J;

    public q5_2 w() {
        return null;
    }

    public void u(l.g_2 task) {
    }
}
