/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package d2;

public class s_2 {
    public boolean a;
    public s_2 d;
    public s_2 e;
    public s_2 f;

    public float l() {
        return 0;
    }
}
