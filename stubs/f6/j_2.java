/** Stand-in declaration: a type the carried copy of a library names; only the members it calls. */
package f6;

public class j_2 implements i_2 {
    public static i_2 a(k_2 provider) {
        return null;
    }

    public Object zza() {
        return null;
    }
}
